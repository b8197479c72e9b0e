/*
 * Tests the trade terminal's screens, with a terminal placed in hotbar slot 0 before each test.
 * The screen helper renders the current screen and joins its text lines with newlines, and shown
 * returns the hover name in a menu slot looked up through MenuAccessor. Coverage includes paging
 * and section switching in the unlocks browser, the price and free-item checkboxes, a stored page
 * past the end, the terminal's one-slot container, and showing and cancelling a commission.
 */
package net.mcreator.madketplace;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.madketplace.init.MadketplaceModItems;
import net.mcreator.madketplace.init.MadketplaceModMenus.MenuAccessor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class TradeTerminalTest extends ModTest {
	@BeforeEach
	void holdTerminal() {
		player.getInventory().setItem(0, new ItemStack(MadketplaceModItems.TRADE_TERMINAL.get()));
	}

	String screen() {
		GuiGraphics graphics = new GuiGraphics();
		Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
		return String.join("\n", graphics.lines);
	}

	String shown(int slot) {
		return ((MenuAccessor) player.containerMenu).getSlots().get(slot).getItem().getHoverName().getString();
	}

	@Test
	void browserPagesSwitchesSectionsAndFollowsCheckboxes() {
		// Diamond plus test:item_1 to test:item_119 make 120 entries.
		StringBuilder ids = new StringBuilder(",minecraft:diamond");
		for (int i = 1; i < 120; i++)
			ids.append(",test:item_" + i);
		// Adds the ids at the end of the item section, just before the quote marker.
		vars.PLAYER_UNLOCKS = vars.PLAYER_UNLOCKS.replace(",\"", ids + ",\"");
		run("use", "click Unlocks");
		// 120 entries at 105 per page make 2 pages. Page 1 runs from Diamond at slot 0 to
		// test:item_104 at slot 104, with dirt and grass hidden.
		assertTrue(screen().contains("Items\nPage 1/2"));
		assertEquals("Diamond", shown(0));
		assertEquals("test:item_104", shown(104));
		run("click Next");
		assertTrue(screen().contains("Page 2/2"));
		// Page 2 holds the last 15 entries, test:item_105 to test:item_119, in slots 0 to 14, and
		// slot 15 stays empty.
		assertEquals("test:item_105", shown(0));
		assertEquals("test:item_119", shown(14));
		assertTrue(player.containerMenu.getSlot(15).getItem().isEmpty());
		run("click Previous");
		assertEquals("Diamond", shown(0));
		// Switch cycles Items, Entities, Dimensions, Players and back to Items, opening each on
		// page 1.
		for (String section : new String[] {"Entities", "Dimensions", "Players", "Items"}) {
			run("click Switch");
			assertTrue(screen().contains(section + "\nPage 1/"), section);
		}

		run("/gamerule sellPercentage 50", "click Prices");
		// The Prices checkbox is kept both in the menu state under 1:prices and in the player's
		// unlockedPrices.
		assertEquals(true, ((MenuAccessor) player.containerMenu).getMenuState().get("1:prices"));
		assertTrue(vars.unlockedPrices);
		// With sellPercentage 50, the diamond's lore shows a buy price of 50 and a sell price of
		// 25.
		assertEquals("Buy: 50 / Sell: 25", player.containerMenu.getSlot(0).getItem().get(DataComponents.LORE).lines().get(0).getString());
		run("click Show free items");
		// With free items shown, Dirt moves to the front and Diamond drops to slot 2.
		assertEquals("Dirt", shown(0));
		assertEquals("Diamond", shown(2));
		assertTrue(screen().contains("[x] Show free items\n[x] Prices"));
		// Two switches from Items reach Dimensions, where Overworld is shown as a grass block
		// icon.
		run("click Switch", "click Switch");
		assertTrue(screen().contains("Dimensions\nPage 1/"));
		assertEquals(Items.GRASS_BLOCK, player.containerMenu.getSlot(0).getItem().getItem());
		assertEquals("Overworld", shown(0));
	}

	@Test
	void playersPageBeyondItsEntriesOpensEmpty() {
		// Left on the second Players page before those players were removed.
		vars.unlockedType = 3;
		vars.unlockedPage = 1;
		// The timeout guards the open against hanging. Type 3 is Players, and the stored page
		// index 1 appears as page 2, which has no entries.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> run("use", "click Unlocks"));
		assertTrue(screen().contains("Players\nPage 2/"));
		assertTrue(player.containerMenu.getSlot(0).getItem().isEmpty());
	}

	@Test
	void terminalSlotStaysWithItsStack() {
		run("/unlocks give item @s minecraft:diamond", "use");
		player.getInventory().setItem(1, new ItemStack(Items.DIAMOND, 2));
		player.getInventory().setItem(2, new ItemStack(MadketplaceModItems.TRADE_TERMINAL.get()));
		// Moves the second terminal and then the two diamonds into the terminal slot; the terminal
		// is refused and the diamonds land there.
		run("put 2 0", "put 1 0");
		assertEquals(1, vars.currentPrice);
		assertTrue(screen().contains("Price: 1"));
		run("close", "use");
		assertEquals("Diamond", shown(0));
		// The diamonds are saved into the held terminal's container component, which is why
		// reopening still shows them.
		assertEquals(2, player.getInventory().getItem(0).get(DataComponents.CONTAINER).items().get(0).getCount());
		// Selecting the second, empty terminal shows its own empty slot rather than the first
		// terminal's contents.
		player.getInventory().selected = 2;
		run("close", "use");
		assertTrue(player.containerMenu.getSlot(0).getItem().isEmpty());
	}

	@Test
	void commissionShowsItsItemUntilCancelled() {
		// A commission naming a known item shows that item with a Cancel button; cancelling resets
		// it to -.
		vars.commission = "minecraft:diamond";
		run("use");
		assertTrue(screen().contains("item: 1 Diamond") && screen().contains("[Cancel]"));
		run("click Cancel");
		assertEquals("-", vars.commission);
		assertFalse(screen().contains("Diamond") || screen().contains("Cancel"));
		// For an id that is not in the item registry, no Cancel button is shown.
		vars.commission = "minecraft:nothing";
		run("close", "use");
		assertFalse(screen().contains("Cancel"));
	}
}
