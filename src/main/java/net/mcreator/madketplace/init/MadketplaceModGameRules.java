/*
 * Registers four game rules when common setup runs and keeps their keys in static fields, which
 * other code uses to read the rule values. The fields stay null until that event has fired, so any
 * lookup before setup fails.
 */
package net.mcreator.madketplace.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class MadketplaceModGameRules {
	public static GameRules.Key<GameRules.BooleanValue> KEEP_UNLOCKS;
	public static GameRules.Key<GameRules.IntegerValue> SELL_PERCENTAGE;
	public static GameRules.Key<GameRules.IntegerValue> COINS_LOST_DEATH;
	public static GameRules.Key<GameRules.IntegerValue> COINS_GAINED_KILL;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// Defaults: keepUnlocks on, sellPercentage 2, and both coin rules 0.
		KEEP_UNLOCKS = GameRules.register("keepUnlocks", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
		SELL_PERCENTAGE = GameRules.register("sellPercentage", GameRules.Category.MISC, GameRules.IntegerValue.create(2));
		COINS_LOST_DEATH = GameRules.register("coinsLostDeath", GameRules.Category.PLAYER, GameRules.IntegerValue.create(0));
		COINS_GAINED_KILL = GameRules.register("coinsGainedKill", GameRules.Category.PLAYER, GameRules.IntegerValue.create(0));
	}
}
