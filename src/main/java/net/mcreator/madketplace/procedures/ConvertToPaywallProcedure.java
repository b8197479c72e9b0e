/*
 * Runs on every player tick, on both sides, and scans each entity near the player's position,
 * nearest first, that exposes a modifiable item handler. Each slot is handled by one of four
 * cases. A locked, non-excluded item of nonzero worth is swapped for a named paywall that wraps
 * one copy of it. A zero-worth item is unlocked on the spot. A paywall whose wrapped item is now
 * unlocked turns back into that item. A paywall holding only an item id string is upgraded to
 * carry the full stack. The placeholder is built in the shared map variables, so each locked slot
 * overwrites the previous one.
 */
package net.mcreator.madketplace.procedures;

import io.netty.buffer.Unpooled;

import java.util.Comparator;
import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.madketplace.init.MadketplaceModItems;
import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.mcreator.madketplace.world.inventory.UnlockItemMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemHandlerHelper;

@EventBusSubscriber
public class ConvertToPaywallProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ());
	}

	/**
	 * Entry point for callers without an event; it scans around the given coordinates rather than
	 * around a player.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// count mirrors _idx: it restarts at 0 for each entity and rises by one per slot, so it
		// names the slot being examined when passed to setStackInSlot.
		double count = 0;
		ItemStack savedItem = ItemStack.EMPTY;
		ItemStack oneIterator = ItemStack.EMPTY;
		{
			Vec3 _center = new Vec3(x, y, z);
			// A zero-size box inflated by 0.5 becomes a one-block cube centred on the position, so
			// the ticking player and any entity whose box overlaps that cube are found.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				count = 0;
				if (entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerIter) {
					for (int _idx = 0; _idx < _modHandlerIter.getSlots(); _idx++) {
						ItemStack itemstackiterator = _modHandlerIter.getStackInSlot(_idx).copy();
						if (!HasUnlockedProcedure.execute(entityiterator, BuiltInRegistries.ITEM.getKey(itemstackiterator.getItem()).toString(), "!\"")
								&& !itemstackiterator.is(ItemTags.create(ResourceLocation.parse("madketplace:exclude")))) {
							// locked items are swapped for a paywall placeholder; worthless ones are unlocked right away
							if (!new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(BuiltInRegistries.ITEM.getKey(itemstackiterator.getItem()).toString().toLowerCase(Locale.ENGLISH))))
									.is(ItemTags.create(ResourceLocation.parse("madketplace:worth0")))) {
								// The placeholder is rebuilt for each locked slot. For a slot
								// whose display name is "[Diamond]", its name becomes "Diamond"
								// with italics off, and under "itemN" it stores a one-item copy of
								// the original.
								MadketplaceModVariables.MapVariables.get(world).itemLockPlaceholder = new ItemStack(MadketplaceModItems.PAYWALL.get()).copy();
								MadketplaceModVariables.MapVariables.get(world).markSyncDirty();
								MadketplaceModVariables.MapVariables.get(world).itemLockPlaceholder.set(DataComponents.CUSTOM_NAME,
										Component.literal((itemstackiterator.getDisplayName().getString().replace("]", "").replace("[", ""))).setStyle(Style.EMPTY.withItalic(false)));
								oneIterator = itemstackiterator.copy();
								oneIterator.setCount(1);
								{
									LevelAccessor _world = world;
									String _tagName = "itemN";
									ItemStack _tagValue = oneIterator;
									CustomData.update(DataComponents.CUSTOM_DATA, MadketplaceModVariables.MapVariables.get(world).itemLockPlaceholder, tag -> tag.put(_tagName, _tagValue.saveOptional(_world.registryAccess())));
								}
								// The entity gets the UnlockItem menu, with one copy of the item
								// in slot 0 and a price computed, only when GUIOpenProcedure
								// returns true; the inventory swap below runs either way.
								if (GUIOpenProcedure.execute(entityiterator)) {
									if ((entityiterator) instanceof ServerPlayer _ent) {
										BlockPos _bpos = BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ());
										_ent.openMenu(new MenuProvider() {
											@Override
											public Component getDisplayName() {
												return Component.literal("UnlockItem");
											}

											@Override
											public boolean shouldTriggerClientSideContainerClosingOnOpen() {
												return false;
											}

											@Override
											public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
												return new UnlockItemMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
											}
										}, _bpos);
									}
									savedItem = itemstackiterator.copy();
									if (entityiterator instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
										ItemStack _setstack15 = (savedItem).copy();
										_setstack15.setCount(1);
										_menu.getSlots().get(0).set(_setstack15);
										_player.containerMenu.broadcastChanges();
									}
									GetPriceProcedure.execute(world, entityiterator, itemstackiterator);
								}
								if (world instanceof ServerLevel _origLevel) {
									LevelAccessor _worldorig = world;
									// Map variables are read through the overworld here, and the
									// original level is restored afterwards so the rest of the
									// scan uses it. On the client this block is skipped, so
									// inventories change only on the server.
									world = _origLevel.getServer().getLevel(Level.OVERWORLD);
									if (world != null) {
										if (entityiterator instanceof Player _player) {
											ItemStack _stktoremove = itemstackiterator;
											// Removes up to the slot's count of the same Item from
											// anywhere in the player's inventory and crafting
											// grid, not necessarily from this slot; with 5 dirt
											// here and 10 elsewhere, 5 dirt are removed in total.
											_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), itemstackiterator.getCount(), _player.inventoryMenu.getCraftSlots());
										}
										if (entityiterator instanceof Player _player) {
											ItemStack _setstack = MadketplaceModVariables.MapVariables.get(world).itemLockPlaceholder.copy();
											// The replacement paywall has the original count and
											// is handed over by giveItemToPlayer, which drops
											// whatever does not fit.
											_setstack.setCount(itemstackiterator.getCount());
											ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
										}
									}
									world = _worldorig;
								}
							} else {
								// Items in the madketplace:worth0 tag are unlocked directly
								// instead of being replaced.
								UnlockProcedure.execute(world, entityiterator, BuiltInRegistries.ITEM.getKey(itemstackiterator.getItem()).toString(), "!\"");
							}
						} else if (itemstackiterator.getItem() == MadketplaceModItems.PAYWALL.get()
								&& HasUnlockedProcedure.execute(entityiterator,
										BuiltInRegistries.ITEM.getKey(ItemStack.parseOptional(world.registryAccess(),
												itemstackiterator.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getCompound("itemN")).getItem()).toString(),
										"!\"")) {
							// the wrapped item is unlocked now, so the paywall turns back into it
							if (world instanceof ServerLevel _origLevel) {
								// The wrapped stack is restored in this exact slot with the
								// paywall's count, so a stack of 3 paywalls becomes 3 of the
								// wrapped item; only the server does this.
								LevelAccessor _worldorig = world;
								world = _origLevel.getServer().getLevel(Level.OVERWORLD);
								if (world != null && entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler) {
									ItemStack _setstack = ItemStack
											.parseOptional(world.registryAccess(), itemstackiterator.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getCompound("itemN"))
											.copy();
									_setstack.setCount(itemstackiterator.getCount());
									_modHandler.setStackInSlot((int) count, _setstack);
								}
								world = _worldorig;
							}
						} else if (itemstackiterator.getItem() == MadketplaceModItems.PAYWALL.get()
								&& !itemstackiterator.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("item").isEmpty()) {
							// paywalls that store the item by id get it stored as a full stack under "itemN"
							savedItem = itemstackiterator.copy();
							{
								// The id in "item" is lowercased and resolved to a one-item stack
								// saved under "itemN"; an id not in the registry resolves to air,
								// which saves as an empty stack.
								LevelAccessor _world = world;
								String _tagName = "itemN";
								ItemStack _tagValue = new ItemStack(BuiltInRegistries.ITEM
										.get(ResourceLocation.parse(savedItem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("item").toLowerCase(Locale.ENGLISH))));
								CustomData.update(DataComponents.CUSTOM_DATA, (savedItem), tag -> tag.put(_tagName, _tagValue.saveOptional(_world.registryAccess())));
							}
							{
								// Blanking "item" keeps this case from matching the same paywall
								// again on the next tick.
								String _tagName = "item";
								String _tagValue = "";
								CustomData.update(DataComponents.CUSTOM_DATA, (savedItem), tag -> tag.putString(_tagName, _tagValue));
							}
							if (entityiterator.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler) {
								ItemStack _setstack = (savedItem).copy();
								_setstack.setCount(itemstackiterator.getCount());
								// Unlike the unwrap case, this write runs on both sides and keeps
								// the paywall's count.
								_modHandler.setStackInSlot((int) count, _setstack);
							}
						}
						count = count + 1;
					}
				}
			}
		}
	}
}
