// Minecraft 1.21.1 stand-in: records what it is asked to draw.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Each call is logged as text in drawn and nothing is rendered, unlike Minecraft.
 */
public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(texture + " " + x + "," + y + " " + (int) u + "," + (int) v + " " + width + "x" + height);
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) { drawn.add(text.getString()); }

	public void renderComponentTooltip(Font font, List<Component> lines, int mouseX, int mouseY) {
		lines.forEach(line -> renderTooltip(font, line, mouseX, mouseY));
	}
}
