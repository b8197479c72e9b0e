/*
 * Tests what a fresh boot sets up: the mod's five items in the item registry, four game rules with
 * their defaults, an item handler on the trade terminal, and a player-tick subscriber. The
 * terminal's handler has one slot whose contents stay with the stack and which refuses the
 * terminal itself. A joined player starts with commission set to -, and on a later tick any
 * paywall entry is stripped from the unlock list.
 */
package net.mcreator.madketplace;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.madketplace.init.MadketplaceModGameRules;
import net.mcreator.madketplace.init.MadketplaceModItems;
import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

class StartTest {
	@Test
	void bootRegistersItemsRulesHandlerAndSubscribers() throws Exception {
		MinecraftServer server = Main.boot();
		// The id is the failure message, so the failing item is named.
		for (String id : new String[]{"paywall", "trade_terminal", "unknown_item", "unknown_entity", "unknown_dimension"})
			assertTrue(BuiltInRegistries.ITEM.containsKey(ResourceLocation.fromNamespaceAndPath("madketplace", id)), id);
		GameRules rules = server.getGameRules();
		// Defaults: unlocks are kept on death, sellPercentage is 2, and no coins are lost on death
		// or gained per kill.
		assertTrue(rules.getBoolean(MadketplaceModGameRules.KEEP_UNLOCKS));
		assertEquals(2, rules.getInt(MadketplaceModGameRules.SELL_PERCENTAGE));
		assertEquals(0, rules.getInt(MadketplaceModGameRules.COINS_LOST_DEATH));
		assertEquals(0, rules.getInt(MadketplaceModGameRules.COINS_GAINED_KILL));

		ItemStack terminal = new ItemStack(MadketplaceModItems.TRADE_TERMINAL.get());
		IItemHandlerModifiable handler = (IItemHandlerModifiable) terminal.getCapability(Capabilities.ItemHandler.ITEM);
		assertEquals(1, handler.getSlots());
		handler.setStackInSlot(0, new ItemStack(Items.DIAMOND, 3));
		// A fresh capability lookup sees the 3 diamonds, so the handler writes through to the
		// stack.
		assertEquals(3, terminal.getCapability(Capabilities.ItemHandler.ITEM).getStackInSlot(0).getCount());
		// The terminal cannot be placed inside itself.
		assertFalse(handler.isItemValid(0, terminal));

		// A subscriber runs on the player tick: the useless paywall entry is stripped.
		ServerPlayer player = Main.join(server, "Steve");
		MadketplaceModVariables.PlayerVariables vars = player.getData(MadketplaceModVariables.PLAYER_VARIABLES);
		assertEquals("-", vars.commission);
		// Inserts a paywall entry before each quote marker.
		vars.PLAYER_UNLOCKS = vars.PLAYER_UNLOCKS.replace("\"", ",madketplace:paywall,\"");
		// After this command line the tick has run. The paywall entry is gone, and the rule reads
		// 50 with its confirmation message.
		Main.runLine(server, player, "/gamerule sellPercentage 50");
		assertFalse(vars.PLAYER_UNLOCKS.contains("paywall"));
		assertEquals(50, rules.getInt(MadketplaceModGameRules.SELL_PERCENTAGE));
		assertEquals("Gamerule sellPercentage is now set to: 50", player.messages.get(player.messages.size() - 1));
	}
}
