/*
 * Iron brewing stand tier, built with 400, twice gold's 200; with it, the tests see a brew end on
 * tick 401.
 */
package uk.co.pelnonia.autoworkstations.auto_brewing_stand.iron;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import uk.co.pelnonia.autoworkstations.auto_brewing_stand.*;

public class IronAutoBrewingStandBlockEntity extends AutoBrewingStandBlockEntity {

	public IronAutoBrewingStandBlockEntity(BlockPos pos, BlockState state) {
		super(AutoBrewingStandRegister.IRON_AUTO_BREWING_STAND_BLOCK_ENTITY, pos, state, 400);
	}
}
