// Minecraft 1.21.1 stand-in with four of the host's mixes.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.*;

public class PotionBrewing {
	public boolean isIngredient(ItemStack stack) {
		return stack.is(Items.NETHER_WART) || stack.is(Items.SUGAR) || stack.is(Items.GUNPOWDER) || stack.is(Items.DRAGON_BREATH);
	}

	public boolean hasMix(ItemStack potion, ItemStack ingredient) { return mix(ingredient, potion) != potion; }

	public ItemStack mix(ItemStack ingredient, ItemStack potion) {
		String contents = potion.getPotion();
		if (potion.is(Items.POTION) && ingredient.is(Items.NETHER_WART) && "water".equals(contents)) {
			return new ItemStack(Items.POTION).setPotion("awkward");
		}
		if (potion.is(Items.POTION) && ingredient.is(Items.SUGAR) && "awkward".equals(contents)) {
			return new ItemStack(Items.POTION).setPotion("swiftness");
		}
		// Potions without contents still convert here and in the lingering step, where Minecraft
		// returns them unchanged.
		if (potion.is(Items.POTION) && ingredient.is(Items.GUNPOWDER)) {
			return new ItemStack(Items.SPLASH_POTION).setPotion(contents);
		}
		if (potion.is(Items.SPLASH_POTION) && ingredient.is(Items.DRAGON_BREATH)) {
			return new ItemStack(Items.LINGERING_POTION).setPotion(contents);
		}
		return potion;
	}
}
