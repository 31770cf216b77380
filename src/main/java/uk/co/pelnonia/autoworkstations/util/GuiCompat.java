package uk.co.pelnonia.autoworkstations.util;

import java.util.List;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * GUI-drawing entry points shared by the workstation screens.
 */
public final class GuiCompat {
    private GuiCompat() {
    }

    /**
     * Every texture is drawn with a fixed 256-by-256 sheet size, so callers' u/v offsets assume a
     * sheet of that size.
     */
    public static void blit(class_332 context, class_2960 texture, int x, int y, int u, int v, int width, int height) {
        context.method_25290(class_10799.field_56883, texture, x, y, u, v, width, height, 256, 256);
    }

    public static void tooltip(class_332 context, class_327 textRenderer, class_2561 text, int x, int y) {
        context.method_51438(textRenderer, text, x, y);
    }

    public static void tooltip(class_332 context, class_327 textRenderer, List<class_2561> lines, int x, int y) {
        context.method_51434(textRenderer, lines, x, y);
    }
}
