/*
 * Fills a 105-slot unlock menu on the server with one page of a player's unlocked items, entity
 * types, dimensions or players. It cuts the section of PLAYER_UNLOCKS for the current unlockedType
 * out from between two markers given by GetUnlockBarrierProcedure, then walks its comma-separated
 * entries twice. The first loop drops the entries that take slots on pages before unlockedPage.
 * The second loop writes icons, names and price lore into slots 0 to 104 of the player's open
 * MenuAccessor menu. Both loops must agree on which entries take a slot, or pages would overlap or
 * leave gaps; prices are read back through the player's currentPrice variable after a price
 * procedure runs.
 */
package net.mcreator.madketplace.procedures;

import java.util.List;
import java.util.Locale;

import net.mcreator.madketplace.init.MadketplaceModGameRules;
import net.mcreator.madketplace.init.MadketplaceModItems;
import net.mcreator.madketplace.init.MadketplaceModMenus;
import net.mcreator.madketplace.network.MadketplaceModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds only the static execute entry point and has no fields, so each refresh rereads everything
 * from the player's variables.
 */
public class UnlocksMenuUpdateProcedure {
	/**
	 * Reads unlockedType (0 items, 1 entity types, 2 dimensions, 3 players), unlockedPage,
	 * unlockedFree and unlockedPrices from the player's variables; returns early on a null entity
	 * and changes no slots on the client side.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// counter counts the slots used so far, and in the display loop it is also the slot index,
		// rounded to an int wherever a slot is fetched.
		double counter = 0;
		ItemStack head = ItemStack.EMPTY;
		// unlocks is the working copy of the section and shrinks from the front as entries are
		// consumed; itemName is reused for both the custom name and the lore text.
		String unlocks = "";
		String item = "";
		String itemName = "";
		String name = "";
		String uuid = "";
		// RepairStringProcedure runs on the entity before PLAYER_UNLOCKS is read, so any change it
		// makes is seen by the substring below, and it runs on both sides.
		RepairStringProcedure.execute(entity);
		// All reading and slot writing happens only on the server; the changed slots reach the
		// client through broadcastChanges.
		if (!world.isClientSide()) {
			// The section starts one character after the first occurrence of the opening marker
			// and ends just before the closing marker, both searched from index 0; the loops then
			// expect it in the form ",id,id," with a leading comma.
			unlocks = ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.substring(
					(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.indexOf(
							GetUnlockBarrierProcedure.execute(0, ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType)), 0) + 1,
					(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).PLAYER_UNLOCKS.indexOf(
							GetUnlockBarrierProcedure.execute(1, ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType)), 0)));
			// The skip target is 105 slot-taking entries per earlier page, so page 2 drops the
			// first 210 of them and page 0 drops none.
			counter = 0;
			// skip the entries shown on earlier pages
			{
				// Hidden entries shorten the string without raising counter, so each earlier page
				// consumes exactly the entries that filled its 105 slots; once the section runs
				// out, every pass yields the air filler, which counts in types 0 to 3, so the loop
				// ends.
				while (counter < 105 * ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedPage)) {
					// An entry is read only while at least two characters remain and the first is
					// a comma; an empty string or a lone trailing comma falls through to the air
					// filler.
					if (!unlocks.isEmpty() && 1 != unlocks.length() && unlocks.substring(0, 1).equals(",")) {
						// ID Section: split substring from between "," symbols. after each pass, delete substring start up to this end ","
						item = (unlocks.substring(1, unlocks.indexOf(",", 2)));
						// The remainder starts at the closing comma, so it keeps a leading comma
						// for the next pass, e.g. ",a,bb," gives item "a" and leaves ",bb,".
						unlocks = unlocks.substring(unlocks.indexOf(",", 2));
					} else {
						// minecraft:air marks that no entry is left and is counted as an empty
						// slot by every type.
						item = "minecraft:air";
					}
					if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType == 0) {
						// Ids are lowercased with the English locale before lookup; an unknown id
						// resolves to air and so counts, matching the unknown-item icon shown
						// later, while a worth0-tagged item is skipped unless unlockedFree is set.
						if (!new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(item.toLowerCase(Locale.ENGLISH))))
								.is(ItemTags.create(ResourceLocation.parse("madketplace:worth0")))
								|| Blocks.AIR.asItem() == BuiltInRegistries.ITEM.get(ResourceLocation.parse(item.toLowerCase(Locale.ENGLISH)))
								|| (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedFree) {
							counter = counter + 1;
						}
					} else if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType == 1) {
						// Registered entity types count unless tagged worth0 without unlockedFree;
						// unregistered ids count because the display loop gives them the
						// unknown-entity icon.
						if (BuiltInRegistries.ENTITY_TYPE.containsKey(ResourceLocation.parse(item))) {
							if (!(BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(item))
									.map(e -> e.is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("madketplace:worth0")))).orElse(false))
									|| (entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedFree) {
								counter = counter + 1;
							}
						} else {
							counter = counter + 1;
						}
					} else if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType == 2) {
						// A dimension with a loaded server level counts, except the overworld,
						// which counts only with unlockedFree; ids with no level count as
						// unknown-dimension slots.
						if (entity.level().getServer() != null
								&& entity.level().getServer().getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(item))) != null) {
							if (item.equals("minecraft:overworld")) {
								if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedFree) {
									counter = counter + 1;
								}
							} else {
								counter = counter + 1;
							}
						} else {
							counter = counter + 1;
						}
					} else if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType == 3) {
						// Only entries without a colon take a slot here, matching the "name;uuid"
						// player entries, and the "minecraft:air" filler, as in the other types.
						if (!item.contains(":") || item.equals("minecraft:air")) {
							counter = counter + 1;
						}
					}
				}
			}
			// Reset so counter now indexes the current page's slots, from 0 up to 104.
			counter = 0;
			// fill the slots of the current page
			{
				// Every branch that fills or clears a slot raises counter; hidden entries consume
				// input without raising it, so the next visible entry lands in the same slot, and
				// once the section is used up the air filler clears the remaining slots.
				while (counter < 105) {
					if (!unlocks.isEmpty() && 1 != unlocks.length() && unlocks.substring(0, 1).equals(",")) {
						// ID Section: split substring from between "," symbols. after each pass, delete substring start thru this end ","
						item = (unlocks.substring(1, unlocks.indexOf(",", 2)));
						// The consumed entry and its closing comma are removed with String.replace
						// and a comma is put back in front, e.g. ",a,bb," becomes ",bb,".
						unlocks = ("," + (unlocks.replace(unlocks.substring(0, unlocks.indexOf(",", 2) + 1), "")));
					} else {
						item = "minecraft:air";
					}
					if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType == 0) {
						// This branch takes worth0 items without unlockedFree and anything that
						// resolves to air; inside it only air results take a slot, so tagged items
						// without unlockedFree are consumed but hidden, as in the skip loop.
						if ((new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(item.toLowerCase(Locale.ENGLISH))))
								.is(ItemTags.create(ResourceLocation.parse("madketplace:worth0")))
								&& !(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedFree)
								|| Blocks.AIR.asItem() == BuiltInRegistries.ITEM.get(ResourceLocation.parse(item.toLowerCase(Locale.ENGLISH)))) {
							// A non-air id that still resolves to air is an unknown item and gets
							// the UNKNOWN_ITEM icon.
							if (!item.equals("minecraft:air") && Blocks.AIR.asItem() == BuiltInRegistries.ITEM.get(ResourceLocation.parse(item.toLowerCase(Locale.ENGLISH))))
								{
								if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
									ItemStack _setstack = (new ItemStack(MadketplaceModItems.UNKNOWN_ITEM.get())).copy();
									_setstack.setCount(1);
									// The single-count copy is put into the slot picked by the
									// rounded counter before broadcastChanges, so the client sees
									// the new stack.
									_menu.getSlots().get((int) Math.round(counter)).set(_setstack);
									_player.containerMenu.broadcastChanges();
								}
								// Brackets are stripped from the raw id, and the result becomes a
								// non-italic custom name set on the stack already in the slot,
								// fetched back through getItem.
								itemName = item.replace("[", "");
								itemName = itemName.replace("]", "");
								((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
										? _menu.getSlots().get((int) Math.round(counter)).getItem()
										: ItemStack.EMPTY)).set(DataComponents.CUSTOM_NAME, Component.literal(itemName).setStyle(Style.EMPTY.withItalic(false)));
								counter = counter + 1;
							} else if (Blocks.AIR.asItem() == BuiltInRegistries.ITEM.get(ResourceLocation.parse(item.toLowerCase(Locale.ENGLISH)))) {
								if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
									_menu.getSlots().get((int) Math.round(counter)).set(ItemStack.EMPTY);
									_player.containerMenu.broadcastChanges();
								}
								counter = counter + 1;
							}
						} else {
							// Every other item is shown as one copy of itself, looked up by its
							// lowercased id.
							if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
								ItemStack _setstack = (new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(item.toLowerCase(Locale.ENGLISH)))))
										.copy();
								_setstack.setCount(1);
								_menu.getSlots().get((int) Math.round(counter)).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
							// With unlockedPrices set, GetPriceProcedure runs on a fresh stack of
							// the item, and the code then reads the price from currentPrice to
							// build the lore line.
							if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedPrices) {
								GetPriceProcedure.execute(world, entity, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(item.toLowerCase(Locale.ENGLISH)))));
								// Items tagged madketplace:initial show only the sell value, price
								// times SELL_PERCENTAGE divided by 100; others show the price as
								// %1 and the sell value as %2, e.g. price 20 with SELL_PERCENTAGE
								// 50 gives 20 and 10, formatted by ##.## with at most two
								// decimals.
								if ((new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(item.toLowerCase(Locale.ENGLISH)))))
										.is(ItemTags.create(ResourceLocation.parse("madketplace:initial")))) {
									itemName = Component.translatable("gui.madketplace.cost_tag3").getString().replace("%1", new java.text.DecimalFormat("##.##")
											.format(((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentPrice * (world.getLevelData().getGameRules().getInt(MadketplaceModGameRules.SELL_PERCENTAGE)) / 100)));
								} else {
									itemName = Component.translatable("gui.madketplace.cost_tag").getString()
											.replace("%1", new java.text.DecimalFormat("##.##").format((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentPrice))
											.replace("%2", new java.text.DecimalFormat("##.##").format((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentPrice * (world
													.getLevelData().getGameRules().getInt(MadketplaceModGameRules.SELL_PERCENTAGE)) / 100));
								}
								((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
										? _menu.getSlots().get((int) Math.round(counter)).getItem()
										: ItemStack.EMPTY)).set(DataComponents.LORE, new ItemLore(List.of(Component.literal(itemName).setStyle(Style.EMPTY.withItalic(false)))));
							}
							// The slot is counted whether or not price lore was added.
							counter = counter + 1;
						}
					} else if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType == 1) {
						// Registered entity types are normally shown by their spawn egg, whose id
						// is the entity id plus "_spawn_egg", e.g. minecraft:zombie gives
						// minecraft:zombie_spawn_egg.
						if (BuiltInRegistries.ENTITY_TYPE.containsKey(ResourceLocation.parse(item))) {
							// Free entities without a spawn egg are left to the hiding branch below, as
							// the skip loop hides them too.
							if (Blocks.AIR.asItem() == BuiltInRegistries.ITEM.get(ResourceLocation.parse((item + "_spawn_egg").toLowerCase(Locale.ENGLISH)))
									&& !((BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(item))
											.map(e -> e.is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("madketplace:worth0")))).orElse(false))
											&& !(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedFree)) {
								// minecraft:player gets a player head; every other type without an
								// egg gets the UNKNOWN_ENTITY icon.
								if (item.equals("minecraft:player")) {
									if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
										ItemStack _setstack = (new ItemStack(Blocks.PLAYER_HEAD)).copy();
										_setstack.setCount(1);
										_menu.getSlots().get((int) Math.round(counter)).set(_setstack);
										_player.containerMenu.broadcastChanges();
									}
								} else {
									if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
										ItemStack _setstack = (new ItemStack(MadketplaceModItems.UNKNOWN_ENTITY.get())).copy();
										_setstack.setCount(1);
										_menu.getSlots().get((int) Math.round(counter)).set(_setstack);
										_player.containerMenu.broadcastChanges();
									}
								}
								// The name is the entity type's description text with brackets
								// stripped, or "Unknown" if the lookup is empty.
								itemName = BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(item)).map(sp -> sp.getDescription().getString()).orElse("Unknown");
								itemName = itemName.replace("[", "");
								itemName = itemName.replace("]", "");
								((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
										? _menu.getSlots().get((int) Math.round(counter)).getItem()
										: ItemStack.EMPTY)).set(DataComponents.CUSTOM_NAME, Component.literal(itemName).setStyle(Style.EMPTY.withItalic(false)));
								if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedPrices) {
									// GetEntityPriceProcedure gets a new entity of this type
									// created in the player's level, with a pig if the lookup is
									// empty, and the price is read back from currentPrice into
									// cost_tag2.
									GetEntityPriceProcedure.execute(entity, (BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(item)).orElse(EntityType.PIG)).create(entity.level()));
									itemName = Component.translatable("gui.madketplace.cost_tag2").getString().replace("%1", new java.text.DecimalFormat("##.##")
											.format((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentPrice));
									((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
											? _menu.getSlots().get((int) Math.round(counter)).getItem()
											: ItemStack.EMPTY)).set(DataComponents.LORE, new ItemLore(List.of(Component.literal(itemName).setStyle(Style.EMPTY.withItalic(false)))));
								}
								counter = counter + 1;
							} else if ((BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(item))
									.map(e -> e.is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("madketplace:worth0")))).orElse(false))
									&& !(entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedFree) {
								// free entities are hidden and take no slot
							} else {
								// Reached when the egg exists and the type is either not worth0 or
								// unlockedFree is set, so the egg itself is the icon.
								if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
									ItemStack _setstack = (new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse((item + "_spawn_egg").toLowerCase(Locale.ENGLISH)))))
											.copy();
									_setstack.setCount(1);
									_menu.getSlots().get((int) Math.round(counter)).set(_setstack);
									_player.containerMenu.broadcastChanges();
								}
								itemName = BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(item)).map(sp -> sp.getDescription().getString()).orElse("Unknown");
								itemName = itemName.replace("[", "");
								itemName = itemName.replace("]", "");
								((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
										? _menu.getSlots().get((int) Math.round(counter)).getItem()
										: ItemStack.EMPTY)).set(DataComponents.CUSTOM_NAME, Component.literal(itemName).setStyle(Style.EMPTY.withItalic(false)));
								// Same price lore as the egg-less branch, built from a newly
								// created entity of this type.
								if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedPrices) {
									GetEntityPriceProcedure.execute(entity, (BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(item)).orElse(EntityType.PIG)).create(entity.level()));
									itemName = Component.translatable("gui.madketplace.cost_tag2").getString().replace("%1", new java.text.DecimalFormat("##.##")
											.format((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentPrice));
									((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
											? _menu.getSlots().get((int) Math.round(counter)).getItem()
											: ItemStack.EMPTY)).set(DataComponents.LORE, new ItemLore(List.of(Component.literal(itemName).setStyle(Style.EMPTY.withItalic(false)))));
								}
								counter = counter + 1;
							}
						} else if (item.equals("minecraft:air")) {
							// An unregistered id that is the air filler clears the slot.
							if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
								_menu.getSlots().get((int) Math.round(counter)).set(ItemStack.EMPTY);
								_player.containerMenu.broadcastChanges();
							}
							counter = counter + 1;
						} else {
							// Any other unregistered id is shown as UNKNOWN_ENTITY, named with the
							// raw id without brackets.
							if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
								ItemStack _setstack = (new ItemStack(MadketplaceModItems.UNKNOWN_ENTITY.get())).copy();
								_setstack.setCount(1);
								_menu.getSlots().get((int) Math.round(counter)).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
							itemName = item.replace("[", "");
							itemName = itemName.replace("]", "");
							((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
									? _menu.getSlots().get((int) Math.round(counter)).getItem()
									: ItemStack.EMPTY)).set(DataComponents.CUSTOM_NAME, Component.literal(itemName).setStyle(Style.EMPTY.withItalic(false)));
							counter = counter + 1;
						}
					} else if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType == 2) {
						if (item.equals("minecraft:air")) {
							// filler entries leave the slot empty
							if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
								_menu.getSlots().get((int) Math.round(counter)).set(ItemStack.EMPTY);
								_player.containerMenu.broadcastChanges();
							}
							counter = counter + 1;
						} else if (entity.level().getServer() != null
								&& entity.level().getServer().getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(item))) != null) {
							// The overworld takes a slot only with unlockedFree; without it the
							// entry is consumed without a slot, as the skip loop does.
							if (item.equals("minecraft:overworld")) {
								if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedFree) {
									if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
										// The icon is a random member of the item tag
										// madketplace_dim:<path>, e.g. minecraft:the_nether uses
										// madketplace_dim:the_nether; an empty tag gives air.
										ItemStack _setstack = (new ItemStack((BuiltInRegistries.ITEM.getOrCreateTag(ItemTags.create(ResourceLocation.parse(("madketplace_dim:"
												+ item.substring(item.indexOf(":", 0) + 1, item.length())).toLowerCase(Locale.ENGLISH)))))
												.getRandomElement(RandomSource.create()).orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value())).copy();
										_setstack.setCount(1);
										_menu.getSlots().get((int) Math.round(counter)).set(_setstack);
										_player.containerMenu.broadcastChanges();
									}
									// The name is the translation of dimension.<namespace>.<path>,
									// e.g. dimension.minecraft.the_nether; this repeats the outer
									// level check before building the key.
									itemName = (entity.level().getServer() != null
											&& entity.level().getServer().getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(item))) != null)
													? Component.translatable(
															"dimension." + ResourceLocation.parse(item).getNamespace() + "." + ResourceLocation.parse(item).getPath())
															.getString()
													: "Unknown";
									itemName = itemName.replace("[", "");
									itemName = itemName.replace("]", "");
									((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
											? _menu.getSlots().get((int) Math.round(counter)).getItem()
											: ItemStack.EMPTY)).set(DataComponents.CUSTOM_NAME, Component.literal(itemName).setStyle(Style.EMPTY.withItalic(false)));
									if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedPrices) {
										// GetDimensionPriceProcedure takes the dimension key and
										// the player, and the code reads its result back from
										// currentPrice.
										GetDimensionPriceProcedure.execute(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(item)), entity);
										itemName = Component.translatable("gui.madketplace.cost_tag2").getString().replace("%1", new java.text.DecimalFormat("##.##")
												.format((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentPrice));
										((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
												? _menu.getSlots().get((int) Math.round(counter)).getItem()
												: ItemStack.EMPTY)).set(DataComponents.LORE, new ItemLore(List.of(Component.literal(itemName).setStyle(Style.EMPTY.withItalic(false)))));
									}
									counter = counter + 1;
								}
							} else {
								// The check and the icon below each draw their own member with a
								// new RandomSource, so a tag with several items may show a
								// different one on each refresh; an empty tag, or a draw of air,
								// gives UNKNOWN_DIMENSION.
								if (Blocks.AIR.asItem() == (BuiltInRegistries.ITEM.getOrCreateTag(ItemTags.create(
										ResourceLocation.parse(("madketplace_dim:" + item.substring(item.indexOf(":", 0) + 1, item.length())).toLowerCase(Locale.ENGLISH)))))
										.getRandomElement(RandomSource.create()).orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()) {
									if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
										ItemStack _setstack = (new ItemStack(MadketplaceModItems.UNKNOWN_DIMENSION.get())).copy();
										_setstack.setCount(1);
										_menu.getSlots().get((int) Math.round(counter)).set(_setstack);
										_player.containerMenu.broadcastChanges();
									}
								} else if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
									ItemStack _setstack = (new ItemStack((BuiltInRegistries.ITEM.getOrCreateTag(
											ItemTags.create(ResourceLocation.parse(("madketplace_dim:" + item.substring(item.indexOf(":", 0) + 1, item.length())).toLowerCase(Locale.ENGLISH)))))
											.getRandomElement(RandomSource.create()).orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value())).copy();
									_setstack.setCount(1);
									_menu.getSlots().get((int) Math.round(counter)).set(_setstack);
									_player.containerMenu.broadcastChanges();
								}
								// The name comes from the same dimension translation key as in the
								// overworld branch.
								itemName = (entity.level().getServer() != null
										&& entity.level().getServer().getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(item))) != null)
												? Component.translatable("dimension." + ResourceLocation.parse(item).getNamespace() + "." + ResourceLocation.parse(item).getPath())
														.getString()
												: "Unknown";
								itemName = itemName.replace("[", "");
								itemName = itemName.replace("]", "");
								((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
										? _menu.getSlots().get((int) Math.round(counter)).getItem()
										: ItemStack.EMPTY)).set(DataComponents.CUSTOM_NAME, Component.literal(itemName).setStyle(Style.EMPTY.withItalic(false)));
								// Dimension prices follow the overworld branch and are only shown
								// when unlockedPrices is set.
								if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedPrices) {
									GetDimensionPriceProcedure.execute(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(item)), entity);
									itemName = Component.translatable("gui.madketplace.cost_tag2").getString().replace("%1",
											new java.text.DecimalFormat("##.##").format((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).currentPrice));
									((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
											? _menu.getSlots().get((int) Math.round(counter)).getItem()
											: ItemStack.EMPTY)).set(DataComponents.LORE, new ItemLore(List.of(Component.literal(itemName).setStyle(Style.EMPTY.withItalic(false)))));
								}
								counter = counter + 1;
							}
						} else {
							// With no server or no loaded level for the id, the slot shows
							// UNKNOWN_DIMENSION named with the raw id.
							if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
								ItemStack _setstack = (new ItemStack(MadketplaceModItems.UNKNOWN_DIMENSION.get())).copy();
								_setstack.setCount(1);
								_menu.getSlots().get((int) Math.round(counter)).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
							itemName = item.replace("[", "");
							itemName = itemName.replace("]", "");
							((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
									? _menu.getSlots().get((int) Math.round(counter)).getItem()
									: ItemStack.EMPTY)).set(DataComponents.CUSTOM_NAME, Component.literal(itemName).setStyle(Style.EMPTY.withItalic(false)));
							counter = counter + 1;
						}
					} else if ((entity.getData(MadketplaceModVariables.PLAYER_VARIABLES)).unlockedType == 3) {
						// The air filler clears the slot for player entries too.
						if (item.equals("minecraft:air")) {
							if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
								_menu.getSlots().get((int) Math.round(counter)).set(ItemStack.EMPTY);
								_player.containerMenu.broadcastChanges();
							}
							counter = counter + 1;
						} else {
							// Player entries are split at the first ";" into name and uuid, e.g.
							// "abc;123" gives name "abc" and uuid "123", and
							// GetPlayerSkullProcedure builds the head from both.
							name = item.substring(0, item.indexOf(";", 0));
							uuid = item.substring(item.indexOf(";", 0) + 1);
							head = GetPlayerSkullProcedure.execute(world, uuid, name);
							if (entity instanceof Player _player && _player.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu) {
								ItemStack _setstack = (head).copy();
								_setstack.setCount(1);
								_menu.getSlots().get((int) Math.round(counter)).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
							// The head is named with the name stored in the entry, not with a
							// looked-up one.
							itemName = name;
							((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
									? _menu.getSlots().get((int) Math.round(counter)).getItem()
									: ItemStack.EMPTY)).set(DataComponents.CUSTOM_NAME, Component.literal(itemName).setStyle(Style.EMPTY.withItalic(false)));
							// Player unlocks always show a fixed price of 1000 in cost_tag2,
							// whether or not unlockedPrices is set.
							itemName = Component.translatable("gui.madketplace.cost_tag2").getString().replace("%1", "1000");
							((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof MadketplaceModMenus.MenuAccessor _menu
									? _menu.getSlots().get((int) Math.round(counter)).getItem()
									: ItemStack.EMPTY)).set(DataComponents.LORE, new ItemLore(List.of(Component.literal(itemName).setStyle(Style.EMPTY.withItalic(false)))));
							counter = counter + 1;
						}
					}
				}
			}
		}
	}
}
