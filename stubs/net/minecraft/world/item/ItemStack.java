// Stand-in for the host's ItemStack: an item, a count and data components.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.capabilities.ItemCapability;

public final class ItemStack implements net.minecraft.core.component.MutableDataComponentHolder {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }

	public Item getItem() { return isEmpty() ? Items.AIR : item; }

	public int getCount() { return isEmpty() ? 0 : count; }

	public void setCount(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public void grow(int amount) { setCount(count + amount); }

	public void shrink(int amount) { setCount(count - amount); }

	/**
	 * Reads only the item's default size; Minecraft reads the stack's MAX_STACK_SIZE component, so
	 * a changed stack size has no effect here.
	 */
	public int getMaxStackSize() { return getItem().getDefaultMaxStackSize(); }

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}

	public ItemStack copyWithCount(int count) {
		ItemStack copy = copy();
		copy.setCount(count);
		return copy;
	}

	public ItemStack split(int amount) {
		ItemStack part = copyWithCount(Math.min(amount, getCount()));
		shrink(part.getCount());
		return part;
	}

	public boolean is(Item item) { return getItem() == item; }

	public boolean is(TagKey<Item> tag) { return tag.ids().contains(BuiltInRegistries.ITEM.getKey(getItem())); }

	/**
	 * Sees only components set on this stack; Minecraft's get also returns the item's default
	 * components.
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }

	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
		T value = get(type);
		return value != null ? value : fallback;
	}

	public boolean has(DataComponentType<?> type) { return components.containsKey(type); }

	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, T value) {
		if (this == EMPTY)
			return null;
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	@SuppressWarnings("unchecked")
	public <T> T remove(DataComponentType<? extends T> type) { return (T) components.remove(type); }

	public Component getHoverName() {
		Component name = get(DataComponents.CUSTOM_NAME);
		if (name != null)
			return name;
		// With no translation for the key, this stub builds a literal name from the registry path,
		// grass_block giving Grass Block; Minecraft returns the translatable name either way.
		String key = getItem().getDescriptionId();
		if (Language.getInstance().has(key))
			return Component.translatable(key);
		StringBuilder b = new StringBuilder();
		for (String word : BuiltInRegistries.ITEM.getKey(getItem()).getPath().split("_"))
			b.append(b.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		return Component.literal(b.toString());
	}

	/**
	 * Gives plain bracketed text here; Minecraft's version also carries the rarity colour and a
	 * hover showing the item.
	 */
	public Component getDisplayName() { return Component.literal("[" + getHoverName().getString() + "]"); }

	public <T> T getCapability(ItemCapability<T, Void> capability) { return capability.getCapability(this, null); }

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.components.equals(b.components); }

	public static boolean matches(ItemStack a, ItemStack b) { return a.getCount() == b.getCount() && isSameItemSameComponents(a, b); }

	@SuppressWarnings("unchecked")
	public Tag saveOptional(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		if (isEmpty())
			return tag;
		tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
		tag.putInt("count", count);
		CompoundTag saved = new CompoundTag();
		for (Map.Entry<DataComponentType<?>, Object> e : components.entrySet()) {
			Object value = ((DataComponentType<Object>) e.getKey()).save().apply(e.getValue());
			if (value instanceof Tag t)
				saved.put(e.getKey().name(), t);
			else
				saved.putString(e.getKey().name(), (String) value);
		}
		tag.put("components", saved);
		return tag;
	}

	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		if (!tag.contains("id"))
			return EMPTY;
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("count"));
		CompoundTag saved = tag.getCompound("components");
		for (DataComponentType<?> type : DataComponents.ALL)
			if (saved.contains(type.name()))
				stack.components.put(type, type.load().apply(saved.get(type.name()) != null ? saved.get(type.name()) : saved.getString(type.name())));
		return stack;
	}

	public String toString() { return getCount() + " " + getItem(); }
}
