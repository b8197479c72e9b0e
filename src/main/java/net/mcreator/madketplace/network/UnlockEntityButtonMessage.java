package net.mcreator.madketplace.network;

import net.mcreator.madketplace.MadketplaceMod;
import net.mcreator.madketplace.procedures.PurchaseUnlockProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record UnlockEntityButtonMessage(int buttonID) implements CustomPacketPayload {
	public static final Type<UnlockEntityButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MadketplaceMod.MODID, "unlock_entity_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, UnlockEntityButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeInt(message.buttonID), buffer -> new UnlockEntityButtonMessage(buffer.readInt()));

	@Override
	public Type<UnlockEntityButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(UnlockEntityButtonMessage message, IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND && message.buttonID == 0) {
			context.enqueueWork(() -> {
				Player entity = context.player();
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				PurchaseUnlockProcedure.execute(entity.level(), entity, _vars.currentEntityType, "\"\u00A3", _vars.currentEntityName);
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MadketplaceMod.addNetworkMessage(TYPE, STREAM_CODEC, UnlockEntityButtonMessage::handleData);
	}
}
