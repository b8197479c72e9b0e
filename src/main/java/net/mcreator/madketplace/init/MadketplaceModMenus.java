/*
 * Declares the mod's seven menu types in a deferred register, which the mod constructor attaches
 * to the event bus. It also defines MenuAccessor, a view onto a menu's named state and its slots.
 * IMenuTypeExtension.create builds each type from a constructor that takes the extra
 * FriendlyByteBuf written when the server opens the menu. That is how data such as the trade
 * terminal's hand reaches the client menu.
 */
package net.mcreator.madketplace.init;

import java.util.Map;

import net.mcreator.madketplace.MadketplaceMod;
import net.mcreator.madketplace.world.inventory.TradeTerminalMenu;
import net.mcreator.madketplace.world.inventory.UnlockBlockMenu;
import net.mcreator.madketplace.world.inventory.UnlockDimensionMenu;
import net.mcreator.madketplace.world.inventory.UnlockEntityMenu;
import net.mcreator.madketplace.world.inventory.UnlockItemMenu;
import net.mcreator.madketplace.world.inventory.UnlockPlayerMenu;
import net.mcreator.madketplace.world.inventory.UnlocksMenuMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MadketplaceModMenus {
	/**
	 * Entries become usable only after the registry event fires, so calling get() on a holder
	 * before then fails.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, MadketplaceMod.MODID);
	public static final DeferredHolder<MenuType<?>, MenuType<UnlockItemMenu>> UNLOCK_ITEM = REGISTRY.register("unlock_item", () -> IMenuTypeExtension.create(UnlockItemMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<UnlockBlockMenu>> UNLOCK_BLOCK = REGISTRY.register("unlock_block", () -> IMenuTypeExtension.create(UnlockBlockMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<UnlockEntityMenu>> UNLOCK_ENTITY = REGISTRY.register("unlock_entity", () -> IMenuTypeExtension.create(UnlockEntityMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<UnlockDimensionMenu>> UNLOCK_DIMENSION = REGISTRY.register("unlock_dimension", () -> IMenuTypeExtension.create(UnlockDimensionMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<UnlockPlayerMenu>> UNLOCK_PLAYER = REGISTRY.register("unlock_player", () -> IMenuTypeExtension.create(UnlockPlayerMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TradeTerminalMenu>> TRADE_TERMINAL = REGISTRY.register("trade_terminal", () -> IMenuTypeExtension.create(TradeTerminalMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<UnlocksMenuMenu>> UNLOCKS_MENU = REGISTRY.register("unlocks_menu", () -> IMenuTypeExtension.create(UnlocksMenuMenu::new));

	/**
	 * Lets code read a menu's UI state and slots without knowing which menu class it is.
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}
}
