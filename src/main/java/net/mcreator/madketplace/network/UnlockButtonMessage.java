/*
 * Turns a Purchase button press into a purchase on the server. What is bought comes from the
 * player's saved variables, not from the packet. The packet carries only a button id.
 * handleButtonAction reads those variables and passes an id, a range tag and a display name to the
 * shared purchase procedure, so the variables must already be set when the unlock screen opens. Id
 * 0 goes to a separate procedure that gets the player's position, and ids outside 0 to 3 do
 * nothing.
 */
package net.mcreator.madketplace.network;

import net.mcreator.madketplace.MadketplaceMod;
import net.mcreator.madketplace.procedures.PurchaseProcedure;
import net.mcreator.madketplace.procedures.PurchaseUnlockProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The Purchase buttons of the five unlock screens: 0 item or block, 1 entity type, 2 player, 3 dimension.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record UnlockButtonMessage(int buttonID) implements CustomPacketPayload {
	public static final Type<UnlockButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MadketplaceMod.MODID, "unlock_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, UnlockButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, UnlockButtonMessage message) -> buffer.writeInt(message.buttonID),
			(RegistryFriendlyByteBuf buffer) -> new UnlockButtonMessage(buffer.readInt()));

	@Override
	public Type<UnlockButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final UnlockButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID));
		}
	}

	public static void handleButtonAction(Player entity, int buttonID) {
		Level world = entity.level();
		// Fetched once for every branch; its values are whatever the opening handler last stored
		// for this player.
		MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
		if (buttonID == 0) {
			PurchaseProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		} else if (buttonID == 1) {
			// The entity type id and range tag must match what the right-click handler checks with
			// HasUnlockedProcedure, or the bought unlock would not be recognised there.
			PurchaseUnlockProcedure.execute(world, entity, _vars.currentEntityType, "\"\u00A3", _vars.currentEntityName);
		} else if (buttonID == 2) {
			// Rebuilds the player unlock key as name, semicolon, UUID: name N with UUID U gives
			// "N;U", the same form the right-click handler looks up.
			PurchaseUnlockProcedure.execute(world, entity, _vars.currentEntityName + ";" + _vars.currentEntity, "$%", _vars.currentEntityName);
		} else if (buttonID == 3) {
			// Dimension id and its translated name, as stored by the dimension travel handler
			// before the screen opened.
			PurchaseUnlockProcedure.execute(world, entity, _vars.dimension, "\u00A3$", _vars.dimensionName);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MadketplaceMod.addNetworkMessage(UnlockButtonMessage.TYPE, UnlockButtonMessage.STREAM_CODEC, UnlockButtonMessage::handleData);
	}
}
