// Minecraft 1.21.1 stand-in.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Containers {
	/**
	 * Moves the whole stack into level.drops at once, where Minecraft spawns item entities.
	 */
	public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) { level.drops.add(stack.split(stack.getCount())); }

	public static void dropContentsOnDestroy(BlockState state, BlockState newState, Level level, BlockPos pos) {
		if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof Container container) {
			for (int i = 0; i < container.getContainerSize(); i++) {
				dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), container.getItem(i));
			}
		}
	}
}
