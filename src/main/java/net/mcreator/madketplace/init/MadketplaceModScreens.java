/*
 * Runs only on the client, on the mod bus. It links each of the seven menu types to the screen
 * constructor that displays it, so opening a menu of that type shows that screen. A new menu type
 * needs both its holder in MadketplaceModMenus and a line here.
 */
package net.mcreator.madketplace.init;

import net.mcreator.madketplace.client.gui.TradeTerminalScreen;
import net.mcreator.madketplace.client.gui.UnlockBlockScreen;
import net.mcreator.madketplace.client.gui.UnlockDimensionScreen;
import net.mcreator.madketplace.client.gui.UnlockEntityScreen;
import net.mcreator.madketplace.client.gui.UnlockItemScreen;
import net.mcreator.madketplace.client.gui.UnlockPlayerScreen;
import net.mcreator.madketplace.client.gui.UnlocksMenuScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MadketplaceModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The holders can be resolved here because the menu registry is already filled when this
		// event runs.
		event.register(MadketplaceModMenus.UNLOCK_ITEM.get(), UnlockItemScreen::new);
		event.register(MadketplaceModMenus.UNLOCK_BLOCK.get(), UnlockBlockScreen::new);
		event.register(MadketplaceModMenus.UNLOCK_ENTITY.get(), UnlockEntityScreen::new);
		event.register(MadketplaceModMenus.UNLOCK_DIMENSION.get(), UnlockDimensionScreen::new);
		event.register(MadketplaceModMenus.UNLOCK_PLAYER.get(), UnlockPlayerScreen::new);
		event.register(MadketplaceModMenus.TRADE_TERMINAL.get(), TradeTerminalScreen::new);
		event.register(MadketplaceModMenus.UNLOCKS_MENU.get(), UnlocksMenuScreen::new);
	}
}
