/*
 * On each living death, a dying player loses a game-rule percentage of their coins. A killing
 * player gains another game-rule percentage of what the victim holds after that loss and is told
 * the amount in a message. The event handler and the public overload both lead to the private
 * execute, which accepts a null event.
 */
package net.mcreator.madketplace.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.madketplace.init.MadketplaceModGameRules;
import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class LoseCoinsOnDeathProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Deaths without a source entity, such as falls, change nothing, not even the victim's
		// loss.
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof Player) {
			{
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				// The victim keeps (1 - rule/100) of the balance: with COINS_LOST_DEATH at 10 and
				// 200 coins, 0.9 * 200 = 180.
				_vars.minecoins = (1 - (world.getLevelData().getGameRules().getInt(MadketplaceModGameRules.COINS_LOST_DEATH) * 0.01)) * entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).minecoins;
				_vars.markSyncDirty();
			}
		}
		if (sourceentity instanceof Player && 0 < world.getLevelData().getGameRules().getInt(MadketplaceModGameRules.COINS_GAINED_KILL)) {
			{
				MadketplaceModVariables.PlayerVariables _vars = sourceentity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				// The gain reads the victim's balance after the loss above. With a loss rule of
				// 10, a gain rule of 50 and 200 coins, the victim keeps 180 and the killer gains
				// 90.
				_vars.minecoins = sourceentity.getData(MadketplaceModVariables.PLAYER_VARIABLES).minecoins
						+ (world.getLevelData().getGameRules().getInt(MadketplaceModGameRules.COINS_GAINED_KILL) * 0.01) * entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).minecoins;
				_vars.markSyncDirty();
			}
			// The message repeats the gain calculation and puts it in place of %1, formatted by ##
			// as a whole number, so 90.6 shows as 91.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(Component.translatable("death.ambient.coins_gain").getString().replace("%1", new DecimalFormat("##")
						.format((world.getLevelData().getGameRules().getInt(MadketplaceModGameRules.COINS_GAINED_KILL)) / 100.0 * entity.getData(MadketplaceModVariables.PLAYER_VARIABLES).minecoins))), false);
		}
	}
}
