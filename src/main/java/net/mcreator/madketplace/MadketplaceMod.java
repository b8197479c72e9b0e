/*
 * Bootstraps the mod. The constructor attaches the item, menu and attachment registries to the mod
 * event bus and subscribes payload registration. Other classes queue network payloads through
 * addNetworkMessage, which only stores a codec and handler per payload type. When
 * RegisterPayloadHandlersEvent fires, every queued entry is registered for both directions and the
 * map is closed to further additions. Each message must therefore be added before that event runs.
 */
package net.mcreator.madketplace;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.madketplace.init.MadketplaceModItems;
import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("madketplace")
public class MadketplaceMod {
	public static final Logger LOGGER = LogManager.getLogger(MadketplaceMod.class);
	public static final String MODID = "madketplace";

	public MadketplaceMod(IEventBus modEventBus) {
		// Payloads are registered from this listener because the registrar only exists inside
		// RegisterPayloadHandlersEvent.
		modEventBus.addListener(this::registerNetworking);
		MadketplaceModItems.REGISTRY.register(modEventBus);
		MadketplaceModMenus.REGISTRY.register(modEventBus);
		MadketplaceModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	/**
	 * Set once registerNetworking has run. From then on addNetworkMessage throws, since an entry
	 * added later would never reach the registrar.
	 */
	private static boolean networkingRegistered = false;
	/**
	 * Maps each payload type to its codec and handler. Adding the same type twice replaces the
	 * earlier entry, because put overwrites it.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// Raw casts let each stored pair pass with its own type argument, which the wildcard value
		// type cannot express. Every message is registered with playBidirectional, so one handler
		// receives both the clientbound and the serverbound copies.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}
}
