/*
 * Puts a block into Fabric's BlockRenderLayerMap under class_11515.field_60926. It needs one call
 * for each block.
 */
package uk.co.pelnonia.autoworkstations.util;

import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.minecraft.class_11515;
import net.minecraft.class_2248;

/**
 * Block-render-layer registration.
 */
public final class RenderCompat {
    private RenderCompat() {
    }

    public static void translucentBlock(class_2248 block) {
        BlockRenderLayerMap.putBlock(block, class_11515.field_60926);
    }
}
