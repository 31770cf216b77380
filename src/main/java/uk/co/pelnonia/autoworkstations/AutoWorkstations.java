/*
 * Main entrypoint. It registers the brewing stand and the anvil in iron and gold, each as a block,
 * an item that places it and a block entity type, all under one identifier. It then registers the
 * brewing stand's menu type, which the client entrypoint binds a screen to. StartTest looks each
 * of these up by identifier.
 */
package uk.co.pelnonia.autoworkstations;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import uk.co.pelnonia.autoworkstations.auto_anvil.AutoAnvilRegister;
import uk.co.pelnonia.autoworkstations.auto_brewing_stand.AutoBrewingStandRegister;

public class AutoWorkstations implements ModInitializer {

	@Override
	public void onInitialize() {
		// Each block is created before its block entity type, which reads it.
		register(AutoBrewingStandRegister.IRON_AUTO_BREWING_STAND_IDENTIFIER, AutoBrewingStandRegister.createIronBlock(),
			AutoBrewingStandRegister.createIronBlockEntityType());
		register(AutoBrewingStandRegister.GOLD_AUTO_BREWING_STAND_IDENTIFIER, AutoBrewingStandRegister.createGoldBlock(),
			AutoBrewingStandRegister.createGoldBlockEntityType());
		register(AutoAnvilRegister.IRON_AUTO_ANVIL_IDENTIFIER, AutoAnvilRegister.createIronBlock(),
			AutoAnvilRegister.createIronBlockEntityType());
		register(AutoAnvilRegister.GOLD_AUTO_ANVIL_IDENTIFIER, AutoAnvilRegister.createGoldBlock(),
			AutoAnvilRegister.createGoldBlockEntityType());
		Registry.register(BuiltInRegistries.MENU, AutoBrewingStandRegister.AUTO_BREWING_STAND_IDENTIFIER,
			AutoBrewingStandRegister.AUTO_BREWING_STAND_SCREEN_HANDLER);
	}

	/**
	 * Java evaluates each call's arguments left to right, and that creates every block before its
	 * type's builder reads it; the item uses default properties.
	 */
	private static void register(ResourceLocation identifier, Block block, BlockEntityType<?> blockEntityType) {
		Registry.register(BuiltInRegistries.BLOCK, identifier, block);
		Registry.register(BuiltInRegistries.ITEM, identifier, new BlockItem(block, new Item.Properties()));
		Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, identifier, blockEntityType);
	}
}
