// Minecraft 1.21.1 stand-in.
package net.minecraft.world;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	public static void saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		// Stores copies of all stacks, empty ones too, where Minecraft encodes only filled slots.
		tag.put("Items", items.stream().map(ItemStack::copy).toList());
	}

	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		if (tag.get("Items") instanceof List<?> saved) {
			for (int i = 0; i < Math.min(saved.size(), items.size()); i++) {
				items.set(i, ((ItemStack) saved.get(i)).copy());
			}
		}
	}
}
