/*
 * Starts the mod and drives its block entities by hand. start fires each main entrypoint and then
 * each client one. place sets a block at (x, 0, 0) in the shared LEVEL and returns its block
 * entity, and tick steps LEVEL's block entities. main and every test share LEVEL, so a block stays
 * until a later place at its x replaces it.
 */
package uk.co.pelnonia.autoworkstations.example;

import net.fabricmc.api.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

import uk.co.pelnonia.autoworkstations.auto_anvil.AutoAnvilRegister;
import uk.co.pelnonia.autoworkstations.auto_brewing_stand.AutoBrewingStandRegister;

/**
 * The host's part, for the tests too. main feeds an iron brewing stand and anvil through their faces.
 */
public final class Example {
	public static final ServerLevel LEVEL = new ServerLevel();
	private static boolean started;

	public static synchronized void start() {
		if (!started) {
			// The flag is set inside a synchronized method, so test classes that each call start
			// still register the mod once.
			started = true;
			FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
			FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T extends BlockEntity> T place(int x, Block block) {
		BlockPos pos = new BlockPos(x, 0, 0);
		// Clearing first stops a repeat place at the same x, as the tests do at 0, from handing
		// back the old entity and its contents.
		LEVEL.removeBlockEntity(pos);
		LEVEL.setBlock(pos, block.defaultBlockState(), 3);
		return (T) LEVEL.getBlockEntity(pos);
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			LEVEL.tickBlockEntities();
		}
	}

	public static void main(String[] args) {
		start();
		WorldlyContainer stand = place(0, AutoBrewingStandRegister.IRON_AUTO_BREWING_STAND_BLOCK);
		WorldlyContainer anvil = place(1, AutoAnvilRegister.IRON_AUTO_ANVIL_BLOCK);
		ItemStack water = new ItemStack(Items.POTION).setPotion("water");
		ItemStack pickaxe = new ItemStack(Items.IRON_PICKAXE);
		pickaxe.setDamageValue(200);
		feed(stand, Direction.UP, new ItemStack(Items.NETHER_WART));
		feed(stand, Direction.NORTH, new ItemStack(Items.BLAZE_POWDER), water, water.copy(), water.copy());
		feed(anvil, Direction.UP, pickaxe);
		feed(anvil, Direction.NORTH, new ItemStack(Items.IRON_INGOT, 5));
		// 401 is one past the iron stand's 400, since the tests show a brew ending on the tick
		// after its work time; the iron anvil's 200 is long past.
		tick(401);
		for (int slot = 0; slot < 8; slot++) {
			System.out.println("Brewing stand slot " + slot + ": " + stand.getItem(slot));
		}
		for (int slot = 0; slot < 3; slot++) {
			System.out.println("Anvil slot " + slot + ": " + anvil.getItem(slot));
		}
	}

	private static void feed(WorldlyContainer container, Direction face, ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			for (int slot : container.getSlotsForFace(face)) {
				// A stack goes into the first empty slot this face lists that accepts it; it never
				// merges into a filled slot, and a stack that fits nowhere is skipped.
				if (container.getItem(slot).isEmpty() && container.canPlaceItemThroughFace(slot, stack, face)) {
					container.setItem(slot, stack);
					break;
				}
			}
		}
	}
}
