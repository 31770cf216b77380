/*
 * Iron anvil tier, repairing after 200 ticks of progress, twice gold's 100; its type field in
 * AutoAnvilRegister must be filled before any instance exists.
 */
package uk.co.pelnonia.autoworkstations.auto_anvil.iron;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import uk.co.pelnonia.autoworkstations.auto_anvil.*;

public class IronAutoAnvilBlockEntity extends AutoAnvilBlockEntity {

	public IronAutoAnvilBlockEntity(BlockPos pos, BlockState state) {
		super(AutoAnvilRegister.IRON_AUTO_ANVIL_BLOCK_ENTITY, pos, state, 200);
	}
}
