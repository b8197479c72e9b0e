/*
 * Tests whether an entity is clear of the mod's five unlock menus by inspecting the player's open
 * containerMenu. A NeoForge event-bus subscriber runs the same check after every player tick
 * through the private method. The public one-argument overload serves other callers and passes a
 * null event, which the check never reads.
 */
package net.mcreator.madketplace.procedures;

import javax.annotation.Nullable;

import net.mcreator.madketplace.world.inventory.UnlockBlockMenu;
import net.mcreator.madketplace.world.inventory.UnlockDimensionMenu;
import net.mcreator.madketplace.world.inventory.UnlockEntityMenu;
import net.mcreator.madketplace.world.inventory.UnlockItemMenu;
import net.mcreator.madketplace.world.inventory.UnlockPlayerMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class GUIOpenProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static boolean execute(Entity entity) {
		return execute(null, entity);
	}

	/**
	 * True unless the entity is a player with one of the five unlock menus open, and false for a
	 * null entity.
	 */
	private static boolean execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return false;
		// Every clause holds for a non-player, so any non-player entity gives true; a player gives
		// false as soon as its containerMenu is an instance of any one of the five menus.
		return !(entity instanceof Player _plr1 && _plr1.containerMenu instanceof UnlockItemMenu) && !(entity instanceof Player _plr0 && _plr0.containerMenu instanceof UnlockBlockMenu)
				&& !(entity instanceof Player _plr2 && _plr2.containerMenu instanceof UnlockDimensionMenu) && !(entity instanceof Player _plr3 && _plr3.containerMenu instanceof UnlockEntityMenu)
				&& !(entity instanceof Player _plr4 && _plr4.containerMenu instanceof UnlockPlayerMenu);
	}
}
