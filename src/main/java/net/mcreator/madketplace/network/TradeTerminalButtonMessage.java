/*
 * Routes button presses to server-side procedures by a single integer id. handleData queues
 * handleButtonAction on the main thread for serverbound packets only. That method tests the id
 * against the constants 0 to 4 and calls one procedure for each, so any other value does nothing.
 * Id 0 opens the unlocks menu and then runs its update procedure; ids 1 to 4 each hand the player
 * straight to their own procedure.
 */
package net.mcreator.madketplace.network;

import net.mcreator.madketplace.MadketplaceMod;
import net.mcreator.madketplace.procedures.CommissionCancelProcedure;
import net.mcreator.madketplace.procedures.NextPageProcedure;
import net.mcreator.madketplace.procedures.PrevPageProcedure;
import net.mcreator.madketplace.procedures.SwitchUnlockTypeProcedure;
import net.mcreator.madketplace.procedures.UnlocksMenuUpdateProcedure;
import net.mcreator.madketplace.world.inventory.UnlocksMenuMenu;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

// Also carries the unlocks browser's buttons (2 to 4).
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record TradeTerminalButtonMessage(int buttonID) implements CustomPacketPayload {
	/**
	 * Id under which this payload is registered; client and server must use the same one.
	 */
	public static final Type<TradeTerminalButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MadketplaceMod.MODID, "trade_terminal_buttons"));
	/**
	 * The button id is the whole payload, sent as a four-byte int.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, TradeTerminalButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, TradeTerminalButtonMessage message) -> buffer.writeInt(message.buttonID),
			(RegistryFriendlyByteBuf buffer) -> new TradeTerminalButtonMessage(buffer.readInt()));

	@Override
	public Type<TradeTerminalButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final TradeTerminalButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID));
		}
	}

	/**
	 * Also callable directly with a player and id. The tests are separate ifs rather than else-if,
	 * but each compares against a different constant, so at most one branch runs.
	 */
	public static void handleButtonAction(Player entity, int buttonID) {
		if (buttonID == 0) {
			// Only a server player can open a menu, so button 0 on a client-side player does
			// nothing.
			if (entity instanceof ServerPlayer _ent) {
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Unlocks");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// The menu is built without extra data, so its constructor must accept a
						// null buffer.
						return new UnlocksMenuMenu(id, inventory, null);
					}
				});
				// Runs after openMenu, so the update procedure finds the new unlocks menu as the
				// player's open container.
				UnlocksMenuUpdateProcedure.execute(entity.level(), entity);
			}
		}
		if (buttonID == 1) {
			// Unlike id 0, this id is not limited to server players; the procedure receives the
			// entity as is.
			CommissionCancelProcedure.execute(entity);
		}
		if (buttonID == 2) {
			PrevPageProcedure.execute(entity.level(), entity);
		}
		if (buttonID == 3) {
			NextPageProcedure.execute(entity.level(), entity);
		}
		if (buttonID == 4) {
			SwitchUnlockTypeProcedure.execute(entity.level(), entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MadketplaceMod.addNetworkMessage(TradeTerminalButtonMessage.TYPE, TradeTerminalButtonMessage.STREAM_CODEC, TradeTerminalButtonMessage::handleData);
	}
}
