/*
 * Checks what the main entrypoint leaves in the registries and what the block items show as
 * tooltips. Each of the four block names is looked up by identifier in the item, block and block
 * entity type registries. The tooltip lines are matched against the keys in the bundled en_us
 * language file.
 */
package uk.co.pelnonia.autoworkstations;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;

import org.junit.jupiter.api.Test;

import uk.co.pelnonia.autoworkstations.example.Example;

class StartTest {
	static {
		// Registration must happen before any test; start is shared with the other test classes
		// and runs once.
		Example.start();
	}

	private static final List<String> BLOCKS = List.of("iron_auto_brewing_stand", "gold_auto_brewing_stand", "iron_auto_anvil", "gold_auto_anvil");

	private static ResourceLocation id(String name) {
		return ResourceLocation.fromNamespaceAndPath("autoworkstations", name);
	}

	@Test
	void mainEntrypointRegistersBlocksItemsBlockEntityTypesAndMenuType() {
		for (String name : BLOCKS) {
			var block = ((BlockItem) BuiltInRegistries.ITEM.get(id(name))).getBlock();
			assertSame(BuiltInRegistries.BLOCK.get(id(name)), block);
			// Placing the block and reading its entity's type shows the registered type is the one
			// bound to that block.
			assertSame(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id(name)), Example.place(0, block).getType());
		}
		assertNotNull(BuiltInRegistries.MENU.get(id("auto_brewing_stand")));
	}

	@Test
	void tooltipsShowTheTierLineThenTheHopperLineInItalicDarkPurple() throws Exception {
		var lang = new String(getClass().getResourceAsStream("/assets/autoworkstations/lang/en_us.json").readAllBytes());
		for (String name : BLOCKS) {
			var tooltip = new ArrayList<Component>();
			// appendHoverText reads none of its arguments, so nulls serve.
			BuiltInRegistries.ITEM.get(id(name)).appendHoverText(null, null, tooltip, null);
			assertEquals(List.of("block.autoworkstations." + name + ".tooltip", "block.autoworkstations.hopper_compatible.tooltip"),
				tooltip.stream().map(Component::getString).toList());
			for (Component line : tooltip) {
				assertEquals(EnumSet.of(ChatFormatting.ITALIC, ChatFormatting.DARK_PURPLE), ((MutableComponent) line).getStyle());
				assertTrue(lang.contains(line.getString()));
			}
			// Each block's own name key must also appear in the language file, quoted as a JSON
			// key.
			assertTrue(lang.contains("\"block.autoworkstations." + name + "\""));
		}
	}
}
