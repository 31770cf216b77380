/*
 * Drives both anvil tiers through LEVEL's ticks and checks the repair rules, each tier's work
 * time, the progress reset, the face rules and a save and load round trip. Items are set straight
 * into slots, skipping the face checks. Every anvil sits at x = 0, so each new place replaces the
 * last.
 */
package uk.co.pelnonia.autoworkstations.auto_anvil;

import static org.junit.jupiter.api.Assertions.*;
import static uk.co.pelnonia.autoworkstations.auto_anvil.AutoAnvilRegister.*;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.item.*;

import org.junit.jupiter.api.Test;

import uk.co.pelnonia.autoworkstations.example.Example;

class AutoAnvilTest {
	static {
		Example.start();
	}

	private static ItemStack pickaxe(int damage) {
		var pickaxe = new ItemStack(Items.IRON_PICKAXE);
		pickaxe.setDamageValue(damage);
		return pickaxe;
	}

	/**
	 * Slot 0 gets an iron pickaxe with 200 of its 250 durability gone.
	 */
	private static AutoAnvilBlockEntity fed(AutoAnvilBlock block, ItemStack material) {
		AutoAnvilBlockEntity anvil = Example.place(0, block);
		anvil.setItem(0, pickaxe(200));
		anvil.setItem(1, material);
		return anvil;
	}

	@Test
	void repairsWithMaterialOrASecondItemInTheTiersTime() {
		Map.of(IRON_AUTO_ANVIL_BLOCK, 200, GOLD_AUTO_ANVIL_BLOCK, 100).forEach((block, time) -> {
			var anvil = fed(block, new ItemStack(Items.IRON_INGOT, 5));
			// Progress reaches the work time on that tick itself, so time - 1 ticks leave the
			// output empty and the next tick repairs.
			Example.tick(time - 1);
			assertTrue(anvil.getItem(2).isEmpty());
			Example.tick(1);
			// Each ingot restores 62: four cover the damage.
			assertEquals(0, anvil.getItem(2).getDamageValue());
			assertTrue(anvil.getItem(0).isEmpty());
			assertEquals(1, anvil.getItem(1).getCount());
		});
		var anvil = fed(GOLD_AUTO_ANVIL_BLOCK, pickaxe(100));
		Example.tick(100);
		// 200 - (250 - 100) - 30
		assertEquals(20, anvil.getItem(2).getDamageValue());
		// The first pickaxe uses up the whole second item, so the ingot loop has nothing more to
		// add and 20 damage stays.
		assertTrue(anvil.getItem(1).isEmpty());
	}

	@Test
	void inputsThatStopFittingRestartTheCount() {
		var anvil = fed(GOLD_AUTO_ANVIL_BLOCK, new ItemStack(Items.IRON_INGOT));
		Example.tick(50);
		// With the ingot gone, the next tick resets progress from 50 to 0.
		var ingot = anvil.removeItemNoUpdate(1);
		Example.tick(1);
		anvil.setItem(1, ingot);
		// With the ingot back, 99 ticks bring progress to 99 of 100, so only the next tick
		// repairs.
		Example.tick(99);
		assertTrue(anvil.getItem(2).isEmpty());
		Example.tick(1);
		assertTrue(anvil.getItem(0).isEmpty());
	}

	@Test
	void hopperFaceRules() {
		AutoAnvilBlockEntity anvil = Example.place(0, IRON_AUTO_ANVIL_BLOCK);
		var ingot = new ItemStack(Items.IRON_INGOT);
		assertTrue(anvil.canPlaceItemThroughFace(0, pickaxe(5), Direction.DOWN));
		assertFalse(anvil.canPlaceItemThroughFace(0, ingot, Direction.UP));
		assertFalse(anvil.canPlaceItemThroughFace(0, pickaxe(5), Direction.EAST));
		// With slot 0 empty nothing can be repaired, so the sides accept nothing into slot 1.
		assertFalse(anvil.canPlaceItemThroughFace(1, ingot, Direction.EAST));
		anvil.setItem(0, pickaxe(5));
		assertTrue(anvil.canPlaceItemThroughFace(1, ingot, Direction.EAST));
		// Another pickaxe of the same kind counts as repair material.
		assertTrue(anvil.canPlaceItemThroughFace(1, pickaxe(5), Direction.EAST));
		assertFalse(anvil.canPlaceItemThroughFace(1, new ItemStack(Items.SUGAR), Direction.EAST));
		for (int slot = 0; slot < 3; slot++) {
			assertEquals(slot == 2, anvil.canTakeItemThroughFace(slot, ingot, Direction.DOWN));
		}
	}

	@Test
	void itemsAndProgressSurviveSaveAndLoad() {
		var anvil = fed(IRON_AUTO_ANVIL_BLOCK, new ItemStack(Items.IRON_INGOT, 3));
		Example.tick(60);
		// A fresh entity with no type, position or state still loads the saved items and the
		// Progress value.
		var loaded = new AutoAnvilBlockEntity(null, null, null, 200);
		loaded.loadWithComponents(anvil.saveWithoutMetadata(null), null);
		assertEquals(60, loaded.progress);
		assertEquals(200, loaded.getItem(0).getDamageValue());
	}
}
