/*
 * Declares five items in a deferred register under the madketplace namespace and gives the trade
 * terminal an item-handler capability. A DeferredItem field can be resolved with get() only after
 * the register has been attached to the mod bus and registration has run; until then only the ids
 * exist.
 */
package net.mcreator.madketplace.init;

import net.mcreator.madketplace.item.PaywallItem;
import net.mcreator.madketplace.item.TradeTerminalItem;
import net.mcreator.madketplace.item.UnknownDimensionItem;
import net.mcreator.madketplace.item.UnknownEntityItem;
import net.mcreator.madketplace.item.UnknownItemItem;
import net.mcreator.madketplace.item.inventory.TradeTerminalInventoryCapability;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class MadketplaceModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("madketplace");
	public static final DeferredItem<Item> PAYWALL = REGISTRY.register("paywall", PaywallItem::new);
	public static final DeferredItem<Item> TRADE_TERMINAL = REGISTRY.register("trade_terminal", TradeTerminalItem::new);
	public static final DeferredItem<Item> UNKNOWN_ITEM = REGISTRY.register("unknown_item", UnknownItemItem::new);
	public static final DeferredItem<Item> UNKNOWN_ENTITY = REGISTRY.register("unknown_entity", UnknownEntityItem::new);
	public static final DeferredItem<Item> UNKNOWN_DIMENSION = REGISTRY.register("unknown_dimension", UnknownDimensionItem::new);

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Each capability query builds a new TradeTerminalInventoryCapability around the queried
		// stack, so no handler is shared between stacks or calls. The terminal item must already
		// be registered when this event fires.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new TradeTerminalInventoryCapability(stack), TRADE_TERMINAL.get());
	}
}
