/*
 * Static wrappers forward screen drawing to GuiGraphics: one copies a texture region, and two
 * overloads draw a tooltip for either one Component or a list of lines. The caller passes the
 * graphics context on every call, since the class keeps no state and cannot be created.
 */
package uk.co.pelnonia.autoworkstations.util;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * GUI-drawing entry points shared by the workstation screens.
 */
public final class GuiCompat {
    private GuiCompat() {
    }

    public static void blit(GuiGraphics context, ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        // The last two arguments fix the texture sheet at 256 by 256, so u, v, width and height
        // are read as pixel positions on a sheet of that size.
        context.blit(texture, x, y, u, v, width, height, 256, 256);
    }

    public static void tooltip(GuiGraphics context, Font textRenderer, Component text, int x, int y) {
        context.renderTooltip(textRenderer, text, x, y);
    }

    public static void tooltip(GuiGraphics context, Font textRenderer, List<Component> lines, int x, int y) {
        context.renderComponentTooltip(textRenderer, lines, x, y);
    }
}
