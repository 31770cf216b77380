// Minecraft 1.21.1 stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockEntityType<T extends BlockEntity> {
	public interface BlockEntitySupplier<T extends BlockEntity> {
		T create(BlockPos pos, BlockState state);
	}

	public record Builder<T extends BlockEntity>(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
		public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
			return new Builder<>(factory, validBlocks);
		}

		/**
		 * Returns an empty type that keeps neither the factory nor the valid blocks, unlike
		 * Minecraft's.
		 */
		public BlockEntityType<T> build(Object dataFixerType) { return new BlockEntityType<>(); }
	}
}
