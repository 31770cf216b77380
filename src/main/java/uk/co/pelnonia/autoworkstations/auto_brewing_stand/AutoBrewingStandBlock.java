/*
 * Shared base of the brewing stand tiers: a plain model that opens its block entity's menu on a
 * click without an item and spills its contents when replaced by another block.
 */
package uk.co.pelnonia.autoworkstations.auto_brewing_stand;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Right-click opens the block entity's menu; breaking the block drops its contents.
 */
public abstract class AutoBrewingStandBlock extends BaseEntityBlock {

	protected AutoBrewingStandBlock(BlockBehaviour.Properties settings) {
		super(settings);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
		// Only the server opens the menu, and only if the entity here is a brewing stand; SUCCESS
		// comes back on both sides either way, so the client treats the click as handled.
		if (!world.isClientSide && world.getBlockEntity(pos) instanceof AutoBrewingStandBlockEntity blockEntity) {
			player.openMenu(blockEntity);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	protected void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
		// As in the anvil, drops must come before super.onRemove discards the block entity.
		Containers.dropContentsOnDestroy(state, newState, world, pos);
		super.onRemove(state, world, pos, newState, moved);
	}

	@Override
	protected RenderShape getRenderShape(BlockState state) {
		return RenderShape.MODEL;
	}
}
