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
public record UnlockDimensionButtonMessage(int buttonID) implements CustomPacketPayload {
	public static final Type<UnlockDimensionButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MadketplaceMod.MODID, "unlock_dimension_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, UnlockDimensionButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeInt(message.buttonID), buffer -> new UnlockDimensionButtonMessage(buffer.readInt()));

	@Override
	public Type<UnlockDimensionButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(UnlockDimensionButtonMessage message, IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND && message.buttonID == 0) {
			context.enqueueWork(() -> {
				Player entity = context.player();
				MadketplaceModVariables.PlayerVariables _vars = entity.getData(MadketplaceModVariables.PLAYER_VARIABLES);
				PurchaseUnlockProcedure.execute(entity.level(), entity, _vars.dimension, "\u00A3$", _vars.dimensionName);
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MadketplaceMod.addNetworkMessage(TYPE, STREAM_CODEC, UnlockDimensionButtonMessage::handleData);
	}
}
