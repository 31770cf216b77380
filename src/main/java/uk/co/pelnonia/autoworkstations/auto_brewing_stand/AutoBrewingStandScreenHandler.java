/*
 * Menu for both brewing stand tiers over an eight-slot container and three synced values: index 0
 * is brew time, 1 is fuel and 2 is brew time start. The screen reads these through the getters.
 * StandSlot filters what a player may place in each stand slot and caps its stack size.
 * quickMoveStack moves stacks between the stand and the player.
 */
package uk.co.pelnonia.autoworkstations.auto_brewing_stand;

import java.util.function.Predicate;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

/**
 * Slots 0-7 are the stand's, 8-34 the player's inventory and 35-43 the hotbar.
 */
public class AutoBrewingStandScreenHandler extends AbstractContainerMenu {

	private final Container inventory;
	private final ContainerData propertyDelegate;

	// The client's menu: the slots and values arrive through sync.
	public AutoBrewingStandScreenHandler(int syncId, Inventory playerInventory) {
		// SimpleContainerData(3) matches the three indexes the getters read, and INVENTORY_SIZE
		// matches the eight stand slots added below.
		this(syncId, playerInventory, new SimpleContainer(AutoBrewingStandBlockEntity.INVENTORY_SIZE), new SimpleContainerData(3));
	}

	public AutoBrewingStandScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData propertyDelegate) {
		super(AutoBrewingStandRegister.AUTO_BREWING_STAND_SCREEN_HANDLER, syncId);
		this.inventory = inventory;
		this.propertyDelegate = propertyDelegate;

		// Each slot takes what a side face puts into it; the B slots take nothing.
		addSlot(new StandSlot(inventory, AutoBrewingStandBlockEntity.SLOT_BLAZE_POWDER, 17, 17, 64, stack -> stack.is(Items.BLAZE_POWDER)));
		// The ingredient filter asks the potion brewing rules of the player's level, as read when
		// the menu is built.
		addSlot(new StandSlot(inventory, AutoBrewingStandBlockEntity.SLOT_INPUT, 79, 17, 64, playerInventory.player.level().potionBrewing()::isIngredient));
		for (int i = 0; i < 3; i++) {
			// Each A slot holds a single bottle or potion.
			addSlot(new StandSlot(inventory, AutoBrewingStandBlockEntity.SLOT_POTION_A_START + i, 56 + i * 23, 40, 1, stack ->
				stack.is(Items.POTION) || stack.is(Items.SPLASH_POTION) || stack.is(Items.LINGERING_POTION) || stack.is(Items.GLASS_BOTTLE)));
		}
		for (int i = 0; i < 3; i++) {
			// B slots accept nothing, so players can only take from them.
			addSlot(new StandSlot(inventory, AutoBrewingStandBlockEntity.SLOT_POTION_B_START + i, 56 + i * 23, 62, 64, stack -> false));
		}
		for (int i = 0; i < 36; i++) {
			// Menu slots 8-34 are player slots 9-35 in rows at y 84, 102 and 120, and menu slots
			// 35-43 are hotbar slots 0-8 at y 142; for example, i = 27 gives (27 + 9) % 36 = 0.
			addSlot(new Slot(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
		}

		addDataSlots(propertyDelegate);
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		// From the stand into the player's inventory, hotbar first, or the other way.
		Slot slot = this.slots.get(index);
		ItemStack stack = slot.getItem();
		ItemStack moved = stack.copy();
		int size = AutoBrewingStandBlockEntity.INVENTORY_SIZE;
		boolean fromStand = index < size;
		// A stand stack goes to menu slots 8-43, filling from the end, so the hotbar is tried
		// first; a player stack goes to stand slots 0-7, where each slot's filter and cap apply.
		// An empty slot, or a stack nothing takes, returns EMPTY.
		if (stack.isEmpty() || !moveItemStackTo(stack, fromStand ? size : 0, fromStand ? this.slots.size() : size, fromStand)) {
			return ItemStack.EMPTY;
		}
		// Writes back what is left, or EMPTY once all of it has moved; the copy taken before
		// moving is what is returned.
		slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
		return moved;
	}

	@Override
	public boolean stillValid(Player player) {
		return this.inventory.stillValid(player);
	}

	public int getBrewTime() {
		return this.propertyDelegate.get(0);
	}

	public int getFuel() {
		return this.propertyDelegate.get(1);
	}

	public int getBrewTimeStart() {
		return this.propertyDelegate.get(2);
	}

	private static class StandSlot extends Slot {
		private final int maxStackSize;
		private final Predicate<ItemStack> accepts;

		StandSlot(Container container, int slot, int x, int y, int maxStackSize, Predicate<ItemStack> accepts) {
			super(container, slot, x, y);
			this.maxStackSize = maxStackSize;
			this.accepts = accepts;
		}

		@Override
		public boolean mayPlace(ItemStack stack) {
			return this.accepts.test(stack);
		}

		@Override
		public int getMaxStackSize() {
			return this.maxStackSize;
		}
	}
}
