/*
 * Shared base of the anvil tiers: it renders as a plain model and spills its container when the
 * block is replaced by another.
 */
package uk.co.pelnonia.autoworkstations.auto_anvil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

/**
 * Breaking the block drops its contents. It has no menu: hoppers feed it.
 */
public abstract class AutoAnvilBlock extends BaseEntityBlock {

	protected AutoAnvilBlock(BlockBehaviour.Properties settings) {
		super(settings);
	}

	@Override
	protected void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
		// Drops run before super.onRemove, which discards the block entity they read from; a state
		// change that keeps the same block drops nothing.
		Containers.dropContentsOnDestroy(state, newState, world, pos);
		super.onRemove(state, world, pos, newState, moved);
	}

	@Override
	protected RenderShape getRenderShape(BlockState state) {
		return RenderShape.MODEL;
	}
}
