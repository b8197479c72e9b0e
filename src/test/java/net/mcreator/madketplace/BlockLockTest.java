/*
 * Tests the block locks. Breaking a locked block leaves it standing and opens an unlock screen
 * that advertises its item. Once bought, the block breaks. A block of a free type is unlocked on
 * the spot with no screen, and right-clicking a locked liquid advertises its bucket unless a trade
 * terminal is held. The block helper reads the block at x 0, y 64 and the given z.
 */
package net.mcreator.madketplace;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.madketplace.client.gui.UnlockBlockScreen;
import net.mcreator.madketplace.procedures.HasUnlockedProcedure;
import net.mcreator.madketplace.world.inventory.UnlockBlockMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class BlockLockTest extends ModTest {
	Block block(int z) {
		return player.level().getBlockState(new BlockPos(0, 64, z)).getBlock();
	}

	Item advertised() {
		// Null whenever the open menu is not an UnlockBlockMenu, which the tests take to mean no
		// unlock screen opened.
		return player.containerMenu instanceof UnlockBlockMenu menu ? menu.getSlot(0).getItem().getItem() : null;
	}

	@Test
	void lockedBlockIsNotBrokenUntilBoughtAndFreeBlockUnlocks() {
		run("/minecoins give @s 500", "/setblock 0 64 1 minecraft:stone", "break 0 64 1");
		assertEquals(Blocks.STONE, block(1));
		assertEquals(Items.STONE, advertised());
		assertTrue(Minecraft.getInstance().screen instanceof UnlockBlockScreen);
		run("click Purchase", "break 0 64 1");
		// The purchase took 100 of the 500 coins given above.
		assertEquals(400, vars.minecoins);
		assertEquals(Blocks.AIR, block(1));

		// Dirt has price 0. With it removed from the item section, breaking dirt must put it back
		// as unlocked without showing a screen.
		vars.PLAYER_UNLOCKS = vars.PLAYER_UNLOCKS.replace(",minecraft:dirt", "");
		run("/setblock 0 64 2 minecraft:dirt", "break 0 64 2");
		assertEquals(Blocks.AIR, block(2));
		assertNull(advertised());
		assertTrue(HasUnlockedProcedure.execute(player, "minecraft:dirt", "!\""));
	}

	@Test
	void rightClickOnLockedLiquidAdvertisesBucketUnlessHoldingTradeTerminal() {
		run("/setblock 0 64 1 minecraft:water", "use 0 64 1");
		assertEquals(Items.WATER_BUCKET, advertised());
		// The trade terminal is now the held item, so the same right-click opens no unlock menu.
		run("close", "/give @s madketplace:trade_terminal", "use 0 64 1");
		assertNull(advertised());
	}
}
