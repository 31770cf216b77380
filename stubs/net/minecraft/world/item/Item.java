// Minecraft 1.21.1 stand-in.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;

public class Item {
	final Properties properties;

	public Item(Properties properties) { this.properties = properties; }

	public boolean hasCraftingRemainingItem() { return properties.craftRemainder != null; }
	public Item getCraftingRemainingItem() { return properties.craftRemainder; }
	/**
	 * Compares against the item stored by durability, where Minecraft's base Item returns false.
	 */
	public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) { return repairCandidate.is(properties.repairItem); }
	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) { }

	public interface TooltipContext {
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		Item craftRemainder;
		Item repairItem;

		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		/** Stand-in only: 1.21.1 gives the repair material through tool tiers. */
		public Properties durability(int maxDamage, Item repairItem) {
			this.maxDamage = maxDamage;
			this.repairItem = repairItem;
			return stacksTo(1);
		}

		public Properties craftRemainder(Item craftRemainder) {
			this.craftRemainder = craftRemainder;
			return this;
		}
	}
}
