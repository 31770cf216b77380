// Minecraft 1.21.1 stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { }

	protected void addSlot(Slot slot) { slots.add(slot); }

	/**
	 * Ignores the data, where Minecraft tracks it and syncs each value to the client.
	 */
	protected void addDataSlots(ContainerData data) { }

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	/** Tops up matching stacks first, then fills empty slots, in [start, end). */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverseDirection) {
		boolean moved = false;
		for (boolean merging : new boolean[] {true, false}) {
			for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
				Slot slot = slots.get(reverseDirection ? end - 1 - n : start + n);
				ItemStack target = slot.getItem();
				int room = Math.min(slot.getMaxStackSize(), stack.getMaxStackSize()) - target.getCount();
				if (target.isEmpty() != merging && room > 0 && slot.mayPlace(stack) && (!merging || ItemStack.isSameItemSameComponents(stack, target))) {
					ItemStack part = stack.split(room);
					part.grow(target.getCount());
					slot.set(part);
					moved = true;
				}
			}
		}
		return moved;
	}
}
