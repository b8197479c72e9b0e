/*
 * Tests the locks on mobs, other players and dimensions. Reaching a locked target opens the
 * matching unlock menu, fills in the current price and name, and blocks the action. Buying with
 * enough Minecoins lifts the lock, while too few leaves the balance unchanged and shows an error.
 * The refused helper posts an entity-interact event on the main bus and reports whether a handler
 * cancelled it.
 */
package net.mcreator.madketplace;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.madketplace.procedures.GetEntityPriceProcedure;
import net.mcreator.madketplace.procedures.HasUnlockedProcedure;
import net.mcreator.madketplace.world.inventory.*;
import net.minecraft.client.Minecraft;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

class EntityDimensionLockTest extends ModTest {
	boolean refused(Entity target) {
		return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target)).isCanceled();
	}

	@Test
	void lockedMobIsRefusedUntilBoughtAndFreeTypeUnlocks() {
		run("/summon minecraft:pig", "interact minecraft:pig");
		Entity pig = player.level().getAllEntities().get(1);
		assertTrue(player.containerMenu instanceof UnlockEntityMenu);
		assertEquals("Pig", vars.currentEntityName);
		assertEquals(100, vars.currentPrice);
		assertTrue(refused(pig));
		// 50 is below the pig's price of 100, so this purchase must fail and leave the 50
		// untouched.
		vars.minecoins = 50;
		run("click Purchase");
		assertEquals(50, vars.minecoins);
		assertTrue(player.messages.contains("\u00a7cYou don't have enough Minecoins!"));
		vars.minecoins = 200;
		run("click Purchase");
		assertFalse(refused(pig));
		// The second purchase takes the price of 100 from 200.
		assertEquals(100, vars.minecoins);
		// Entity types are kept between the quote and £ markers.
		assertTrue(HasUnlockedProcedure.execute(player, "minecraft:pig", "\"\u00A3"));
		assertTrue(player.messages.contains("\u00a7aYou unlocked Pig!"));
		// A successful purchase closes the screen.
		assertNull(Minecraft.getInstance().screen);
		// The test data tags the zombie worth0: a free type is unlocked on the first right-click.
		run("/summon minecraft:zombie", "interact minecraft:zombie");
		// No screen opened, yet the zombie is now recorded as unlocked.
		assertNull(Minecraft.getInstance().screen);
		assertTrue(HasUnlockedProcedure.execute(player, "minecraft:zombie", "\"\u00A3"));
	}

	@Test
	void otherPlayerIsBoughtAndRemoved() {
		ServerPlayer alex = Main.join(server, "Alex");
		// A player entry is the name and the uuid joined by a semicolon, kept between the $ and %
		// markers.
		String key = "Alex;" + alex.getStringUUID();
		run("interact Alex");
		assertTrue(player.containerMenu instanceof UnlockPlayerMenu);
		// The menu identifies the target player by uuid string, not by name.
		assertEquals(alex.getStringUUID(), vars.currentEntity);
		assertEquals(1000, vars.currentPrice);
		assertTrue(refused(alex));
		vars.minecoins = 1000;
		run("click Purchase");
		assertTrue(HasUnlockedProcedure.execute(player, key, "$%"));
		// 1000 coins pay the 1000 price exactly, leaving 0.
		assertEquals(0, vars.minecoins);
		assertFalse(refused(alex));
		run("/unlocks remove player @s Alex");
		assertFalse(HasUnlockedProcedure.execute(player, key, "$%"));
	}

	@Test
	void lockedDimensionKeepsPlayerOutUntilUnlocked() {
		// The attempt is blocked: the player stays in the overworld and gets the dimension unlock
		// menu.
		run("travel minecraft:the_nether");
		assertEquals(Level.OVERWORLD, player.level().dimension());
		assertTrue(player.containerMenu instanceof UnlockDimensionMenu);
		assertEquals("The Nether", vars.dimensionName);
		assertEquals(10000, vars.currentPrice);
		vars.minecoins = 10000;
		// After the purchase, the same travel command succeeds.
		run("click Purchase", "travel minecraft:the_nether");
		assertTrue(player.messages.contains("\u00a7aYou unlocked The Nether!"));
		assertEquals(Level.NETHER, player.level().dimension());
	}

	@Test
	void entityPriceDefaultsOrTakesTheLastMatchingBand() {
		GetEntityPriceProcedure.execute(player, EntityType.PIG.create(player.level()));
		// The pig has no price tag, so it gets the default of 100; the zombie's tag gives 0.
		assertEquals(100, vars.currentPrice);
		GetEntityPriceProcedure.execute(player, EntityType.ZOMBIE.create(player.level()));
		assertEquals(0, vars.currentPrice);
		// The item entity is tagged worth5 and worth50: the 50-step band wins.
		GetEntityPriceProcedure.execute(player, EntityType.ITEM.create(player.level()));
		assertEquals(50, vars.currentPrice);
	}
}
