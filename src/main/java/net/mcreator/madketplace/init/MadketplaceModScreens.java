package net.mcreator.madketplace.init;

import net.mcreator.madketplace.client.gui.TradeTerminalScreen;
import net.mcreator.madketplace.client.gui.UnlockItemScreen;
import net.mcreator.madketplace.client.gui.UnlocksMenuScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MadketplaceModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(MadketplaceModMenus.UNLOCK_ITEM.get(), UnlockItemScreen::new);
		event.register(MadketplaceModMenus.TRADE_TERMINAL.get(), TradeTerminalScreen::new);
		event.register(MadketplaceModMenus.UNLOCKS_MENU.get(), UnlocksMenuScreen::new);
	}
}
