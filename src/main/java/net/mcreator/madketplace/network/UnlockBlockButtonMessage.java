package net.mcreator.madketplace.network;

import net.mcreator.madketplace.MadketplaceMod;
import net.mcreator.madketplace.procedures.PurchaseProcedure;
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

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record UnlockBlockButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<UnlockBlockButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MadketplaceMod.MODID, "unlock_block_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, UnlockBlockButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, UnlockBlockButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new UnlockBlockButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<UnlockBlockButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final UnlockBlockButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			PurchaseProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MadketplaceMod.addNetworkMessage(UnlockBlockButtonMessage.TYPE, UnlockBlockButtonMessage.STREAM_CODEC, UnlockBlockButtonMessage::handleData);
	}
}
