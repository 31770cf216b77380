// Minecraft 1.21.1 stand-in, with a potion name for potion contents. An emptied stack reads as air.
package net.minecraft.world.item;

import java.util.Objects;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);

	private final Item item;
	private int count;
	private int damage;
	private String potion;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() { return this == EMPTY || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item item) { return getItem() == item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void grow(int amount) { count += amount; }
	public void shrink(int amount) { count -= amount; }
	public int getMaxStackSize() { return getItem().properties.maxStackSize; }
	public int getMaxDamage() { return getItem().properties.maxDamage; }
	public boolean isDamageableItem() { return getMaxDamage() > 0; }
	public boolean isDamaged() { return isDamageableItem() && damage > 0; }
	public int getDamageValue() { return damage; }
	public void setDamageValue(int damage) { this.damage = Math.max(0, Math.min(damage, getMaxDamage())); }

	public String getPotion() { return potion; }

	public ItemStack setPotion(String potion) {
		this.potion = potion;
		return this;
	}

	public ItemStack split(int amount) {
		ItemStack part = copy();
		part.count = Math.min(amount, getCount());
		shrink(part.count);
		return part;
	}

	public ItemStack copy() {
		if (isEmpty()) {
			return EMPTY;
		}
		ItemStack copy = new ItemStack(item, count).setPotion(potion);
		copy.damage = damage;
		return copy;
	}

	/**
	 * Compares only item, damage and potion; Minecraft compares every data component.
	 */
	public static boolean isSameItemSameComponents(ItemStack stack, ItemStack other) {
		return stack.is(other.getItem()) && stack.damage == other.damage && Objects.equals(stack.potion, other.potion);
	}

	public String toString() {
		return getCount() + " " + BuiltInRegistries.ITEM.getKey(getItem()) + (potion == null ? "" : " of " + potion)
			+ (damage == 0 ? "" : ", damage " + damage);
	}
}
