/*
 * Drives both brewing stand tiers and checks brewing time per tier, fuel use, pausing on a full
 * output, the dragon's breath bottle, face rules, the menu and screen, and saved and synced data.
 * Every stand sits at x = 0. fed sets slots directly: blaze powder in 0, the ingredient in 1 and
 * water in A slot 2.
 */
package uk.co.pelnonia.autoworkstations.auto_brewing_stand;

import static org.junit.jupiter.api.Assertions.*;
import static uk.co.pelnonia.autoworkstations.auto_brewing_stand.AutoBrewingStandRegister.*;

import java.util.*;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

import uk.co.pelnonia.autoworkstations.example.Example;

class AutoBrewingStandTest {
	static {
		Example.start();
	}

	private static AutoBrewingStandBlockEntity fed(AutoBrewingStandBlock block, Item ingredient) {
		AutoBrewingStandBlockEntity stand = Example.place(0, block);
		stand.setItem(0, new ItemStack(Items.BLAZE_POWDER));
		stand.setItem(1, new ItemStack(ingredient));
		stand.setItem(2, new ItemStack(Items.POTION).setPotion("water"));
		return stand;
	}

	@Test
	void brewsInTheTiersTimeWithOneFuel() {
		Map.of(IRON_AUTO_BREWING_STAND_BLOCK, 400, GOLD_AUTO_BREWING_STAND_BLOCK, 200).forEach((block, time) -> {
			var stand = fed(block, Items.NETHER_WART);
			// The first tick sets the brew time and each later tick counts it down, so after time
			// ticks the output is still empty and the brew ends on tick time + 1.
			Example.tick(time);
			assertTrue(stand.getItem(5).isEmpty());
			Example.tick(1);
			// Slot 5 receives what was brewed from A slot 2.
			assertEquals("awkward", stand.getItem(5).getPotion());
			assertTrue(stand.getItem(0).isEmpty() && stand.getItem(1).isEmpty() && stand.getItem(2).isEmpty());
			// The blaze powder is used up, and fuel stands at 19 after one brew.
			assertEquals(19, stand.fuel);
		});
	}

	@Test
	void pausesWhileAnOutputSlotIsFull() {
		var stand = fed(GOLD_AUTO_BREWING_STAND_BLOCK, Items.NETHER_WART);
		stand.setItem(5, new ItemStack(Items.GLASS_BOTTLE));
		Example.tick(300);
		// A bottle in output slot 5 holds brewTime at the gold stand's 200 through 300 ticks.
		assertEquals(200, stand.brewTime);
	}

	@Test
	void dragonsBreathLeavesItsGlassBottleOrDropsIt() {
		for (int count = 1; count <= 2; count++) {
			var stand = fed(GOLD_AUTO_BREWING_STAND_BLOCK, Items.DRAGON_BREATH);
			// One dragon's breath leaves its glass bottle in slot 1; with two, one stays there and
			// the bottle falls into LEVEL.drops, which is cleared each round so the bottle sits at
			// index 0.
			stand.getItem(1).setCount(count);
			stand.setItem(2, new ItemStack(Items.SPLASH_POTION));
			Example.LEVEL.drops.clear();
			Example.tick(201);
			// The splash potion in A slot 2 comes out lingering in slot 5.
			assertTrue(stand.getItem(5).is(Items.LINGERING_POTION));
			assertTrue((count == 1 ? stand.getItem(1) : Example.LEVEL.drops.get(0)).is(Items.GLASS_BOTTLE));
		}
	}

	@Test
	void hopperFaceRules() {
		AutoBrewingStandBlockEntity stand = Example.place(0, IRON_AUTO_BREWING_STAND_BLOCK);
		var wart = new ItemStack(Items.NETHER_WART);
		var blaze = new ItemStack(Items.BLAZE_POWDER);
		var bottle = new ItemStack(Items.GLASS_BOTTLE);
		// Top and bottom: the ingredient only. Sides: blaze powder, and a bottle into an empty A slot.
		assertTrue(stand.canPlaceItemThroughFace(1, wart, Direction.DOWN));
		assertFalse(stand.canPlaceItemThroughFace(1, wart, Direction.WEST));
		assertFalse(stand.canPlaceItemThroughFace(0, blaze, Direction.UP));
		assertTrue(stand.canPlaceItemThroughFace(0, blaze, Direction.WEST));
		assertTrue(stand.canPlaceItemThroughFace(4, bottle, Direction.WEST));
		assertFalse(stand.canPlaceItemThroughFace(4, blaze, Direction.WEST));
		stand.setItem(4, bottle);
		assertFalse(stand.canPlaceItemThroughFace(4, bottle, Direction.WEST));
		for (int slot = 0; slot < 8; slot++) {
			// Through the bottom, only slots 5-7 give items out.
			assertEquals(slot >= 5, stand.canTakeItemThroughFace(slot, bottle, Direction.DOWN));
		}
	}

	@Test
	void rightClickOpensTheMenuWhereShiftClickRoutesStacksAndTheScreenDrawsProgress() {
		var stand = fed(IRON_AUTO_BREWING_STAND_BLOCK, Items.NETHER_WART);
		// After 201 ticks the iron stand is halfway, with 200 of its 400 brew ticks left.
		Example.tick(201);
		var player = new Player(Example.LEVEL);
		stand.getBlockState().useWithoutItem(Example.LEVEL, player, new BlockHitResult(stand.getBlockPos()));
		var menu = (AutoBrewingStandScreenHandler) player.containerMenu;
		// Eight stand slots plus 36 player slots.
		assertEquals(44, menu.slots.size());
		// Menu slot 35 is hotbar slot 0: the two empty A slots take a bottle each.
		player.getInventory().setItem(0, new ItemStack(Items.GLASS_BOTTLE, 4));
		player.getInventory().setItem(1, new ItemStack(Items.IRON_INGOT));
		menu.quickMoveStack(player, 35);
		// No stand slot accepts an iron ingot, so nothing moves and EMPTY comes back.
		assertTrue(menu.quickMoveStack(player, 36).isEmpty());
		assertEquals(2, player.getInventory().getItem(0).getCount());
		// Menu slot 4 is A slot 4; its bottle merges back into hotbar slot 0, because the move
		// fills from the end of the player slots.
		menu.quickMoveStack(player, 4);
		assertEquals(3, player.getInventory().getItem(0).getCount());

		@SuppressWarnings("unchecked")
		var screen = (MenuScreens.ScreenConstructor<AutoBrewingStandScreenHandler, ?>) MenuScreens.SCREENS.get(AUTO_BREWING_STAND_SCREEN_HANDLER);
		var graphics = new GuiGraphics();
		screen.create(menu, player.getInventory(), null).render(graphics, 0, 0, 0);
		// The background, fuel 19 of 20, and half of the brew time gone.
		assertEquals(3, graphics.drawn.size());
		assertTrue(graphics.drawn.get(0).startsWith("autoworkstations:textures/gui/container/auto_brewing_stand.png 0,0"));
		// 18 * 19 / 20 = 17 pixels of fuel, and 28 * 200 / 400 = 14 pixels of arrow.
		assertTrue(graphics.drawn.get(1).endsWith("17x4") && graphics.drawn.get(2).endsWith("9x14"));
	}

	@Test
	void savedDataAndTheUpdateTagCarryItemsBrewTimeAndFuel() {
		var stand = fed(IRON_AUTO_BREWING_STAND_BLOCK, Items.NETHER_WART);
		Example.LEVEL.changedBlocks.clear();
		Example.tick(50);
		// Ticking marked the stand's position as changed in LEVEL.
		assertTrue(Example.LEVEL.changedBlocks.contains(stand.getBlockPos()));
		// The saved tag and the update packet's tag must both restore the same values.
		for (var tag : List.of(stand.saveWithoutMetadata(null), ((ClientboundBlockEntityDataPacket) stand.getUpdatePacket()).getTag())) {
			var loaded = new AutoBrewingStandBlockEntity(null, null, null, 400);
			loaded.loadWithComponents(tag, null);
			// 400 is set on tick 1, then 49 decrements leave 351.
			assertEquals(351, loaded.brewTime);
			assertEquals(19, loaded.fuel);
			assertEquals("water", loaded.getItem(2).getPotion());
		}
	}
}
