/*
 * Client entrypoint: on the client, opening the brewing stand's menu type builds an
 * AutoBrewingStandScreen over that menu.
 */
package uk.co.pelnonia.autoworkstations;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.gui.screens.MenuScreens;

import uk.co.pelnonia.autoworkstations.auto_brewing_stand.*;

public class AutoWorkstationsClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		MenuScreens.register(AutoBrewingStandRegister.AUTO_BREWING_STAND_SCREEN_HANDLER, AutoBrewingStandScreen::new);
	}
}
