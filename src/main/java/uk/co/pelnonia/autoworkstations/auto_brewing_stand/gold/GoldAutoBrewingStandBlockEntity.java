/*
 * Gold brewing stand tier, built with 200 where iron uses 400; the tests see a brew end on the
 * tick after that many ticks.
 */
package uk.co.pelnonia.autoworkstations.auto_brewing_stand.gold;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import uk.co.pelnonia.autoworkstations.auto_brewing_stand.*;

public class GoldAutoBrewingStandBlockEntity extends AutoBrewingStandBlockEntity {

	public GoldAutoBrewingStandBlockEntity(BlockPos pos, BlockState state) {
		super(AutoBrewingStandRegister.GOLD_AUTO_BREWING_STAND_BLOCK_ENTITY, pos, state, 200);
	}
}
