// Minecraft 1.21.1 stand-in: ticks block entities. Dropped stacks go to a list.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
	public final boolean isClientSide;
	public final List<ItemStack> drops = new ArrayList<>();
	private final PotionBrewing potionBrewing = new PotionBrewing();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }

	public boolean isClientSide() { return isClientSide; }
	public PotionBrewing potionBrewing() { return potionBrewing; }
	/**
	 * Returns null here, where Minecraft returns the level's registries.
	 */
	public HolderLookup.Provider registryAccess() { return null; }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }

	/**
	 * Only block entities are kept, not block states, and flags are ignored, where Minecraft
	 * stores the state and sends updates as the flags ask.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (blockEntities.containsKey(pos)) {
			blockEntities.get(pos).getBlockState().onRemove(this, pos, state, false);
		}
		if (!blockEntities.containsKey(pos) && state.getBlock() instanceof BaseEntityBlock block) {
			BlockEntity blockEntity = block.newBlockEntity(pos, state);
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
		}
		return true;
	}

	public void tickBlockEntities() { List.copyOf(blockEntities.values()).forEach(this::tick); }

	@SuppressWarnings("unchecked")
	private <T extends BlockEntity> void tick(T blockEntity) {
		BlockState state = blockEntity.getBlockState();
		BlockEntityTicker<T> ticker = ((BaseEntityBlock) state.getBlock()).getTicker(this, state, (BlockEntityType<T>) blockEntity.getType());
		if (ticker != null) {
			ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
		}
	}
}
