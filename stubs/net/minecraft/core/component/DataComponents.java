// Stand-in for the host's DataComponents: the item components the mod uses.
package net.minecraft.core.component;

import java.util.*;
import com.mojang.authlib.GameProfile;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.*;

public final class DataComponents {
	public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>("custom_name", Component::getString, o -> Component.literal((String) o));
	public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>("custom_data", CustomData::copyTag, o -> CustomData.of((CompoundTag) o));
	/**
	 * Lines keep only their plain text, losing styles and translation keys that the game's lore
	 * keeps.
	 */
	public static final DataComponentType<ItemLore> LORE = new DataComponentType<>("lore", l -> {
		CompoundTag tag = new CompoundTag();
		for (int i = 0; i < l.lines().size(); i++)
			tag.putString("" + i, l.lines().get(i).getString());
		return tag;
	}, o -> {
		List<Component> lines = new ArrayList<>();
		for (String k : ((CompoundTag) o).getAllKeys())
			lines.add(Component.literal(((CompoundTag) o).getString(k)));
		return new ItemLore(lines);
	});
	/**
	 * Keeps only the id and name, dropping profile properties such as skin textures.
	 */
	public static final DataComponentType<ResolvableProfile> PROFILE = new DataComponentType<>("profile", p -> {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", p.gameProfile().getId().toString());
		tag.putString("name", p.gameProfile().getName());
		return tag;
	}, o -> new ResolvableProfile(new GameProfile(UUID.fromString(((CompoundTag) o).getString("id")), ((CompoundTag) o).getString("name"))));
	public static final DataComponentType<ItemContainerContents> CONTAINER = new DataComponentType<>("container", c -> {
		CompoundTag tag = new CompoundTag();
		for (int i = 0; i < c.items().size(); i++)
			tag.put("" + i, c.items().get(i).saveOptional(null));
		return tag;
	}, o -> {
		List<ItemStack> items = new ArrayList<>();
		for (String k : ((CompoundTag) o).getAllKeys())
			items.add(ItemStack.parseOptional(null, ((CompoundTag) o).getCompound(k)));
		return new ItemContainerContents(items);
	});
	public static final List<DataComponentType<?>> ALL = List.of(CUSTOM_NAME, CUSTOM_DATA, LORE, PROFILE, CONTAINER);
}
