/*
 * Client screen for the brewing stand menu: it draws the background texture, then a fuel bar and a
 * brew arrow sized from the three values the menu syncs.
 */
package uk.co.pelnonia.autoworkstations.auto_brewing_stand;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import uk.co.pelnonia.autoworkstations.util.GuiCompat;

public class AutoBrewingStandScreen extends AbstractContainerScreen<AutoBrewingStandScreenHandler> {

	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("autoworkstations", "textures/gui/container/auto_brewing_stand.png");

	public AutoBrewingStandScreen(AutoBrewingStandScreenHandler handler, Inventory inventory, Component title) {
		super(handler, inventory, title);
	}

	@Override
	protected void renderBg(GuiGraphics context, float delta, int mouseX, int mouseY) {
		GuiCompat.blit(context, TEXTURE, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight);
		// The fuel bar is 18 pixels at 20 fuel; the arrow grows to 28 pixels as the brew time runs down.
		int fuelLength = 18 * this.menu.getFuel() / 20;
		if (fuelLength > 0) {
			GuiCompat.blit(context, TEXTURE, this.leftPos + 17, this.topPos + 36, 176, 29, fuelLength, 4);
		}
		int brewTime = this.menu.getBrewTime();
		if (brewTime > 0) {
			// With a start of 400 and 200 left, 28 * 200 / 400 = 14 pixels; while brewTime is 0 no
			// arrow is drawn.
			int progress = 28 * (this.menu.getBrewTimeStart() - brewTime) / this.menu.getBrewTimeStart();
			GuiCompat.blit(context, TEXTURE, this.leftPos + 97, this.topPos + 16, 176, 0, 9, progress);
		}
	}
}
