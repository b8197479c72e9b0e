/*
 * Carries one boolean UI element state from a client to the server and stores it in the player's
 * open menu. The codec writes the element type as an int, then the name as a UTF string, then the
 * boolean, and reads them back in that same order, so both ends must agree on it. Registration
 * runs on common setup and binds the type id, codec and handler together.
 */
package net.mcreator.madketplace.network;

import net.mcreator.madketplace.MadketplaceMod;
import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record MenuStateUpdateMessage(int elementType, String name, boolean state) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MadketplaceMod.MODID, "menu_state_update"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> buffer.writeInt(message.elementType).writeUtf(message.name).writeBoolean(message.state),
			(RegistryFriendlyByteBuf buffer) -> new MenuStateUpdateMessage(buffer.readInt(), buffer.readUtf(), buffer.readBoolean()));

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuStateUpdateMessage message, final IPayloadContext context) {
		// Packets flowing toward the client are ignored, so only the server side of the menu state
		// changes.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork moves the write onto the main game thread, where the player's open
			// container is read.
			context.enqueueWork(() -> {
				// A player whose open menu has no state map drops the message. The key joins type
				// and name with a colon: type 2 and name "auto" become "2:auto". A repeat with the
				// same key overwrites the earlier value.
				if (context.player().containerMenu instanceof MadketplaceModMenus.MenuAccessor menu)
					menu.getMenuState().put(message.elementType + ":" + message.name, message.state);
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MadketplaceMod.addNetworkMessage(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleData);
	}
}
