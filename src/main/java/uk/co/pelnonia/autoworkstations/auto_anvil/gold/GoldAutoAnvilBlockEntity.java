/*
 * Gold anvil tier, repairing after 100 ticks of progress against iron's 200; its type field in
 * AutoAnvilRegister must be filled before any instance exists.
 */
package uk.co.pelnonia.autoworkstations.auto_anvil.gold;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import uk.co.pelnonia.autoworkstations.auto_anvil.*;

public class GoldAutoAnvilBlockEntity extends AutoAnvilBlockEntity {

	public GoldAutoAnvilBlockEntity(BlockPos pos, BlockState state) {
		super(AutoAnvilRegister.GOLD_AUTO_ANVIL_BLOCK_ENTITY, pos, state, 100);
	}
}
