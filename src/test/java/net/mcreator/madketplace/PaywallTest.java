/*
 * Tests the paywall. A locked stack entering the inventory is swapped for a paywall item with the
 * same count and name, and an item unlock menu opens showing the real item. Buying the item turns
 * the paywall back. Free items and the trade terminal are not wrapped, and paywalls that store
 * their item in the older id-string form are rewritten into the saved-stack form. paywallFor
 * builds a 4-count paywall holding either a given tag or a diamond id string under the given key.
 */
package net.mcreator.madketplace;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.madketplace.init.MadketplaceModItems;
import net.mcreator.madketplace.procedures.GetPriceProcedure;
import net.mcreator.madketplace.procedures.HasUnlockedProcedure;
import net.mcreator.madketplace.world.inventory.UnlockItemMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.Main;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;

class PaywallTest extends ModTest {
	ItemStack slot(int i) {
		return player.getInventory().getItem(i);
	}

	@Test
	void lockedStackBecomesPaywallsAndPurchaseTurnsThemBack() {
		Main.runLine(server, player, "/give @s minecraft:stone 5");
		// The 5 stone are replaced at once by a paywall that keeps the count and shows the stone's
		// name.
		assertEquals(MadketplaceModItems.PAYWALL.get(), slot(0).getItem());
		assertEquals(5, slot(0).getCount());
		assertEquals("Stone", slot(0).getHoverName().getString());
		assertTrue(player.containerMenu instanceof UnlockItemMenu);
		assertEquals(Items.STONE, player.containerMenu.getSlot(0).getItem().getItem());
		assertEquals(100, vars.currentPrice);

		Main.runLine(server, player, "click Purchase");
		// With 0 coins the purchase fails: the balance stays 0 and stone stays locked.
		assertEquals(0, vars.minecoins);
		assertFalse(HasUnlockedProcedure.execute(player, "minecraft:stone", "!\""));
		vars.minecoins = 150;
		Main.runLine(server, player, "click Purchase");
		// The purchase takes the price of 100 from 150.
		assertEquals(50, vars.minecoins);
		assertNull(Minecraft.getInstance().screen);
		// Buying turns the paywall back into the same 5 stone.
		assertEquals(Items.STONE, slot(0).getItem());
		assertEquals(5, slot(0).getCount());
		assertTrue(player.messages.contains("\u00a7aYou unlocked Stone!"));

		// Right-clicking a paywall in hand opens the unlock screen for the item it wraps.
		player.getInventory().setItem(0, paywallFor("itemN", new ItemStack(Items.DIAMOND).saveOptional(null)));
		// Here itemN carries the wrapped stack as a saved tag rather than an id string.
		Main.runLine(server, player, "use");
		assertEquals(Items.DIAMOND, player.containerMenu.getSlot(0).getItem().getItem());
	}

	@Test
	void freeAndExcludedItemsAreNotWrappedAndOldPaywallsUpgrade() {
		// Dirt has price 0, so with dirt removed from the list it is unlocked rather than wrapped.
		vars.PLAYER_UNLOCKS = vars.PLAYER_UNLOCKS.replace(",minecraft:dirt", "");
		player.getInventory().setItem(1, new ItemStack(Items.DIRT, 3));
		player.getInventory().setItem(2, new ItemStack(MadketplaceModItems.TRADE_TERMINAL.get()));
		// The older form stores the wrapped item as an id string under item.
		ItemStack old = paywallFor("item", null);
		player.getInventory().setItem(3, old);
		// Opening the inventory triggers the paywall check.
		Main.runLine(server, player, "inventory");
		assertEquals(Items.DIRT, slot(1).getItem());
		assertTrue(HasUnlockedProcedure.execute(player, "minecraft:dirt", "!\""));
		assertEquals(MadketplaceModItems.TRADE_TERMINAL.get(), slot(2).getItem());
		CustomData data = slot(3).get(DataComponents.CUSTOM_DATA);
		// The old key is left as an empty string, and the diamond now sits under itemN as a saved
		// stack.
		assertEquals("", data.copyTag().getString("item"));
		assertEquals(Items.DIAMOND, ItemStack.parseOptional(null, data.copyTag().getCompound("itemN")).getItem());
		// The upgrade keeps the paywall's count of 4.
		assertEquals(4, slot(3).getCount());
	}

	@Test
	void priceTakesTheLastMatchingBandOrDefaults() {
		// The result is read back from currentPrice. Stone has no price tag and gets the default
		// of 100.
		GetPriceProcedure.execute(player.level(), player, new ItemStack(Items.STONE));
		assertEquals(100, vars.currentPrice);
		GetPriceProcedure.execute(player.level(), player, new ItemStack(Items.DIRT));
		assertEquals(0, vars.currentPrice);
		// diamond is tagged worth5 and worth50 by the test data: the 50-step band wins.
		GetPriceProcedure.execute(player.level(), player, new ItemStack(Items.DIAMOND));
		assertEquals(50, vars.currentPrice);
	}

	ItemStack paywallFor(String key, net.minecraft.nbt.Tag value) {
		ItemStack paywall = new ItemStack(MadketplaceModItems.PAYWALL.get(), 4);
		CustomData.update(DataComponents.CUSTOM_DATA, paywall, t -> {
			// A null value builds the older form with a diamond id string; otherwise the given tag
			// is stored as it is.
			if (value != null)
				t.put(key, value);
			else
				t.putString(key, "minecraft:diamond");
		});
		return paywall;
	}
}
