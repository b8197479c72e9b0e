/*
 * Keeps the mod's persistent state. PlayerVariables is attached to each player and saved with it
 * as NBT, while MapVariables is a single saved record for the whole server. Server code edits a
 * player's fields and calls markSyncDirty; at the end of that player's next tick the whole record
 * is sent to its client and the flag is cleared. Login sends the record unconditionally. The
 * client handler copies each packet into its own attachment, and the clone handler decides which
 * fields survive a respawn or a return from the End.
 */
package net.mcreator.madketplace.network;

import java.util.function.Supplier;

import net.mcreator.madketplace.MadketplaceMod;
import net.mcreator.madketplace.init.MadketplaceModGameRules;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class MadketplaceModVariables {
	/**
	 * Attached to the mod bus by the MadketplaceMod constructor; the attachment type exists only
	 * after that registration.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, MadketplaceMod.MODID);
	/**
	 * serializable saves the record with the player through serializeNBT and restores it through
	 * deserializeNBT. A player without saved data starts from a new PlayerVariables with the
	 * defaults below.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	/**
	 * Queues the sync payload through MadketplaceMod.addNetworkMessage, which throws if payloads
	 * have already been registered.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		MadketplaceMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * Login always sends the full record, so the client starts from the server's values even
		 * when nothing is marked dirty.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Checking once per player tick turns any number of markSyncDirty calls made before the
		 * check into a single packet.
		 */
		@SubscribeEvent
		public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
			if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
				// Cleared after sending, so the next packet waits for another markSyncDirty.
				player.getData(PLAYER_VARIABLES)._syncDirty = false;
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			// A fresh record means that any field not copied below keeps its default, which is how
			// values are dropped.
			PlayerVariables clone = new PlayerVariables();
			// Coins and commission carry over on every clone, deaths included.
			clone.minecoins = original.minecoins;
			clone.commission = original.commission;
			// Unlocks survive a death only while the keepUnlocks rule is on; returning from the End keeps them always.
			if (!event.isWasDeath() || event.getEntity().level().getLevelData().getGameRules().getBoolean(MadketplaceModGameRules.KEEP_UNLOCKS))
				clone.PLAYER_UNLOCKS = original.PLAYER_UNLOCKS;
			// Only a non-death clone carries over the price, page, type, free, prices, entity,
			// dimension and purchase fields; after a death they start from their defaults.
			if (!event.isWasDeath()) {
				clone.currentPrice = original.currentPrice;
				clone.unlockedPage = original.unlockedPage;
				clone.unlockedType = original.unlockedType;
				clone.unlockedFree = original.unlockedFree;
				clone.unlockedPrices = original.unlockedPrices;
				clone.currentEntityType = original.currentEntityType;
				clone.currentEntity = original.currentEntity;
				clone.currentEntityName = original.currentEntityName;
				clone.dimension = original.dimension;
				clone.dimensionName = original.dimensionName;
				clone.currentPurchase = original.currentPurchase;
			}
			// Replaces the new player's attachment, which would otherwise hold only defaults.
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	/**
	 * Saved once per server under DATA_NAME. Its markSyncDirty only flags the data for saving and
	 * sends nothing to clients.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "madketplace_mapvars";
		/**
		 * Empty until set; read restores it from the saved tag.
		 */
		public ItemStack itemLockPlaceholder = ItemStack.EMPTY;

		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// getCompound gives an empty tag for a missing key and parseOptional turns an empty
			// tag into ItemStack.EMPTY, so saves without this key load as EMPTY.
			itemLockPlaceholder = ItemStack.parseOptional(lookupProvider, nbt.getCompound("itemLockPlaceholder"));
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// saveOptional writes an empty tag for an empty stack, which read turns back into
			// EMPTY.
			nbt.put("itemLockPlaceholder", itemLockPlaceholder.saveOptional(lookupProvider));
			return nbt;
		}

		public void markSyncDirty() {
			this.setDirty();
		}

		/**
		 * Returned to every non-server caller; it is a standalone instance, not loaded from disk.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel) {
				// Every server-side level reads the overworld's storage, so all dimensions share
				// one MapVariables. computeIfAbsent creates it with the no-arg constructor the
				// first time and loads it with load on later starts.
				return serverLevel.getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Fields are public and edited in place, and each change the client must see needs a
	 * markSyncDirty call after it.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Package-private so the tick handler above can read and clear it directly.
		 */
		boolean _syncDirty = false;
		/**
		 * Default for a new player; it is saved, synced and copied across clones as one string.
		 */
		public String PLAYER_UNLOCKS = "!,minecraft:dirt,minecraft:grass_block,\",\u00A3,minecraft:overworld,$,%,^,&,*,(,),-,=";
		public double minecoins = 0;
		public double currentPrice = 0;
		public String commission = "-";
		public double unlockedPage = 0;
		public double unlockedType = 0;
		public boolean unlockedFree = false;
		public boolean unlockedPrices = false;
		public String currentEntityType = "";
		public String currentEntity = "";
		public String currentEntityName = "";
		public String dimension = "";
		public String dimensionName = "";
		public String currentPurchase = "";

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putString("PLAYER_UNLOCKS", PLAYER_UNLOCKS);
			nbt.putDouble("minecoins", minecoins);
			nbt.putDouble("currentPrice", currentPrice);
			nbt.putString("commission", commission);
			nbt.putDouble("unlockedPage", unlockedPage);
			nbt.putDouble("unlockedType", unlockedType);
			nbt.putBoolean("unlockedFree", unlockedFree);
			nbt.putBoolean("unlockedPrices", unlockedPrices);
			nbt.putString("currentEntityType", currentEntityType);
			nbt.putString("currentEntity", currentEntity);
			nbt.putString("currentEntityName", currentEntityName);
			nbt.putString("dimension", dimension);
			nbt.putString("dimensionName", dimensionName);
			nbt.putString("currentPurchase", currentPurchase);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// Each getter returns 0, false or an empty string for a missing key. A tag that lacks
			// a key therefore sets that field to its zero value instead of keeping the default
			// above, so commission becomes "" rather than "-".
			PLAYER_UNLOCKS = nbt.getString("PLAYER_UNLOCKS");
			minecoins = nbt.getDouble("minecoins");
			currentPrice = nbt.getDouble("currentPrice");
			commission = nbt.getString("commission");
			unlockedPage = nbt.getDouble("unlockedPage");
			unlockedType = nbt.getDouble("unlockedType");
			unlockedFree = nbt.getBoolean("unlockedFree");
			unlockedPrices = nbt.getBoolean("unlockedPrices");
			currentEntityType = nbt.getString("currentEntityType");
			currentEntity = nbt.getString("currentEntity");
			currentEntityName = nbt.getString("currentEntityName");
			dimension = nbt.getString("dimension");
			dimensionName = nbt.getString("dimensionName");
			currentPurchase = nbt.getString("currentPurchase");
		}

		public void markSyncDirty() {
			_syncDirty = true;
		}

		/**
		 * Does nothing for an entity that is not a ServerPlayer, so calling it on the client sends
		 * no packet.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Carries the whole PlayerVariables as one NBT compound. The codec writes it with serializeNBT
	 * and rebuilds it into a new record with deserializeNBT on receipt.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		/**
		 * Registered for both directions, but handleData ignores anything that is not flowing to
		 * the client.
		 */
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MadketplaceMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec
				.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Serverbound copies are ignored, so only data sent by the server reaches an
			// attachment.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// enqueueWork runs the copy on the main thread instead of the network thread that
				// received the packet.
				context.enqueueWork(() -> {
					PlayerVariables _vars = context.player().getData(PLAYER_VARIABLES);
					// Copying through serialize and deserialize fills the existing client
					// attachment in place rather than replacing it, so anything holding that
					// attachment sees the new values.
					_vars.deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()));
				});
			}
		}
	}
}
