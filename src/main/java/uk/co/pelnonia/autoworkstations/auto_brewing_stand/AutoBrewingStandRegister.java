/*
 * Holds the identifiers, the shared menu type and the block and block-entity type fields for the
 * iron and gold brewing stands. The create methods fill the static fields and return them for
 * registration elsewhere. Each block-entity type is built from its block field, so the matching
 * `create…Block` must run first, or the builder receives null.
 */
package uk.co.pelnonia.autoworkstations.auto_brewing_stand;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

import uk.co.pelnonia.autoworkstations.auto_brewing_stand.gold.GoldAutoBrewingStandBlock;
import uk.co.pelnonia.autoworkstations.auto_brewing_stand.gold.GoldAutoBrewingStandBlockEntity;
import uk.co.pelnonia.autoworkstations.auto_brewing_stand.iron.IronAutoBrewingStandBlock;
import uk.co.pelnonia.autoworkstations.auto_brewing_stand.iron.IronAutoBrewingStandBlockEntity;

public final class AutoBrewingStandRegister {
    public static final ResourceLocation AUTO_BREWING_STAND_IDENTIFIER = ResourceLocation.fromNamespaceAndPath(
            "autoworkstations",
            "auto_brewing_stand"
    );

    /**
     * One menu type serves both tiers. It is built from the screen handler constructor with an
     * empty feature-flag set, so it does not depend on any feature flag.
     */
    public static final MenuType<AutoBrewingStandScreenHandler> AUTO_BREWING_STAND_SCREEN_HANDLER = new MenuType<>(
            AutoBrewingStandScreenHandler::new, FeatureFlagSet.of());

    // Iron Auto Brewing Stand
    public static AutoBrewingStandBlock IRON_AUTO_BREWING_STAND_BLOCK;
    public static final ResourceLocation IRON_AUTO_BREWING_STAND_IDENTIFIER = ResourceLocation.fromNamespaceAndPath(
            "autoworkstations",
            "iron_auto_brewing_stand"
    );
    public static BlockEntityType<IronAutoBrewingStandBlockEntity> IRON_AUTO_BREWING_STAND_BLOCK_ENTITY;

    // Gold Auto Brewing Stand
    public static AutoBrewingStandBlock GOLD_AUTO_BREWING_STAND_BLOCK;
    public static final ResourceLocation GOLD_AUTO_BREWING_STAND_IDENTIFIER = ResourceLocation.fromNamespaceAndPath(
            "autoworkstations",
            "gold_auto_brewing_stand"
    );
    public static BlockEntityType<GoldAutoBrewingStandBlockEntity> GOLD_AUTO_BREWING_STAND_BLOCK_ENTITY;

    /**
     * Iron tier: gray map colour, metal sounds, strength 2.0. The gold tier below uses 1.0, so
     * gold breaks faster.
     */
    public static AutoBrewingStandBlock createIronBlock() {
        IRON_AUTO_BREWING_STAND_BLOCK = new IronAutoBrewingStandBlock(
                BlockBehaviour.Properties.of()
                .mapColor(MapColor.COLOR_GRAY)
                .sound(SoundType.METAL)
                .strength(2.0F)
        );

        return IRON_AUTO_BREWING_STAND_BLOCK;
    }

    public static AutoBrewingStandBlock createGoldBlock() {
        GOLD_AUTO_BREWING_STAND_BLOCK = new GoldAutoBrewingStandBlock(
            BlockBehaviour.Properties.of()
            .mapColor(MapColor.GOLD)
            .sound(SoundType.METAL)
            .strength(1.0F)
        );

        return GOLD_AUTO_BREWING_STAND_BLOCK;
    }

    /**
     * Builds the type from the block created by `createIronBlock` and passes null as the
     * data-fixer type.
     */
    public static BlockEntityType<IronAutoBrewingStandBlockEntity> createIronBlockEntityType() {
        IRON_AUTO_BREWING_STAND_BLOCK_ENTITY = BlockEntityType.Builder.of(
            IronAutoBrewingStandBlockEntity::new,
            IRON_AUTO_BREWING_STAND_BLOCK
        ).build(null);

        return IRON_AUTO_BREWING_STAND_BLOCK_ENTITY;
    }

    /**
     * Same ordering rule as the iron type: `GOLD_AUTO_BREWING_STAND_BLOCK` must already be set.
     */
    public static BlockEntityType<GoldAutoBrewingStandBlockEntity> createGoldBlockEntityType() {
        GOLD_AUTO_BREWING_STAND_BLOCK_ENTITY = BlockEntityType.Builder.of(
            GoldAutoBrewingStandBlockEntity::new,
            GOLD_AUTO_BREWING_STAND_BLOCK
        ).build(null);

        return GOLD_AUTO_BREWING_STAND_BLOCK_ENTITY;
    }

    private AutoBrewingStandRegister() { }
}
