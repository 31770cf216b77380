/*
 * Holds each anvil tier's identifier, block and block entity type; the block and type fields stay
 * null until the create methods fill them. AutoWorkstations calls each createXBlock, then
 * createXBlockEntityType, and registers what they return. The anvil block entity constructors read
 * the type fields, so no anvil entity gets a type before this runs.
 */
package uk.co.pelnonia.autoworkstations.auto_anvil;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

import uk.co.pelnonia.autoworkstations.auto_anvil.gold.*;
import uk.co.pelnonia.autoworkstations.auto_anvil.iron.*;

/**
 * As AutoBrewingStandRegister: each block must be created before its block entity type.
 */
public final class AutoAnvilRegister {
	public static AutoAnvilBlock IRON_AUTO_ANVIL_BLOCK;
	public static final ResourceLocation IRON_AUTO_ANVIL_IDENTIFIER = ResourceLocation.fromNamespaceAndPath("autoworkstations", "iron_auto_anvil");
	public static BlockEntityType<IronAutoAnvilBlockEntity> IRON_AUTO_ANVIL_BLOCK_ENTITY;

	public static AutoAnvilBlock GOLD_AUTO_ANVIL_BLOCK;
	public static final ResourceLocation GOLD_AUTO_ANVIL_IDENTIFIER = ResourceLocation.fromNamespaceAndPath("autoworkstations", "gold_auto_anvil");
	public static BlockEntityType<GoldAutoAnvilBlockEntity> GOLD_AUTO_ANVIL_BLOCK_ENTITY;

	public static AutoAnvilBlock createIronBlock() {
		// Iron takes strength 2.0, twice gold's 1.0; strength sets both hardness and blast
		// resistance.
		IRON_AUTO_ANVIL_BLOCK = new IronAutoAnvilBlock(
			BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GRAY).sound(SoundType.METAL).strength(2.0F));
		return IRON_AUTO_ANVIL_BLOCK;
	}

	public static AutoAnvilBlock createGoldBlock() {
		GOLD_AUTO_ANVIL_BLOCK = new GoldAutoAnvilBlock(
			BlockBehaviour.Properties.of().mapColor(MapColor.GOLD).sound(SoundType.METAL).strength(1.0F));
		return GOLD_AUTO_ANVIL_BLOCK;
	}

	public static BlockEntityType<IronAutoAnvilBlockEntity> createIronBlockEntityType() {
		// The builder takes whatever IRON_AUTO_ANVIL_BLOCK holds right now, so this must follow
		// createIronBlock; build(null) passes no data-fixer type.
		IRON_AUTO_ANVIL_BLOCK_ENTITY = BlockEntityType.Builder.of(IronAutoAnvilBlockEntity::new, IRON_AUTO_ANVIL_BLOCK).build(null);
		return IRON_AUTO_ANVIL_BLOCK_ENTITY;
	}

	public static BlockEntityType<GoldAutoAnvilBlockEntity> createGoldBlockEntityType() {
		GOLD_AUTO_ANVIL_BLOCK_ENTITY = BlockEntityType.Builder.of(GoldAutoAnvilBlockEntity::new, GOLD_AUTO_ANVIL_BLOCK).build(null);
		return GOLD_AUTO_ANVIL_BLOCK_ENTITY;
	}

	private AutoAnvilRegister() { }
}
