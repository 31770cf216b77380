// Minecraft 1.21.1 stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	/**
	 * Air is a plain item here, where Minecraft makes it from the air block.
	 */
	public static final Item AIR = register("air");
	public static final Item BLAZE_POWDER = register("blaze_powder");
	public static final Item NETHER_WART = register("nether_wart");
	public static final Item SUGAR = register("sugar");
	public static final Item GUNPOWDER = register("gunpowder");
	public static final Item GLASS_BOTTLE = register("glass_bottle");
	public static final Item DRAGON_BREATH = register("dragon_breath", new Item.Properties().craftRemainder(GLASS_BOTTLE));
	public static final Item POTION = register("potion", new Item.Properties().stacksTo(1));
	public static final Item SPLASH_POTION = register("splash_potion", new Item.Properties().stacksTo(1));
	public static final Item LINGERING_POTION = register("lingering_potion", new Item.Properties().stacksTo(1));
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item IRON_PICKAXE = register("iron_pickaxe", new Item.Properties().durability(250, IRON_INGOT));

	private static Item register(String name) {
		return register(name, new Item.Properties());
	}

	private static Item register(String name, Item.Properties properties) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("minecraft", name), new Item(properties));
	}
}
