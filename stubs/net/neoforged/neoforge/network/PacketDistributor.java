// Stand-in for NeoForge's PacketDistributor: client and server are one process, so a payload is
// encoded, decoded and handed straight to its registered handler.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
	/**
	 * Payloads after the first are ignored here, while NeoForge sends all of them.
	 */
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) { deliver(Minecraft.getInstance().player, PacketFlow.SERVERBOUND, payload); }

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) { deliver(player, PacketFlow.CLIENTBOUND, payload); }

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void deliver(Player player, PacketFlow flow, CustomPacketPayload payload) {
		PayloadRegistrar.Registration registration = PayloadRegistrar.REGISTERED.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		if (player == null)
			return;
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.INSTANCE);
		registration.codec().encode(buffer, payload);
		CustomPacketPayload decoded = (CustomPacketPayload) registration.codec().decode(buffer);
		registration.handler().handle(decoded, new IPayloadContext() {
			public Player player() { return player; }

			public PacketFlow flow() { return flow; }
		});
	}
}
