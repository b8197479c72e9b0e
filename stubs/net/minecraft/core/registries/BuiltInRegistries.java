// Stand-in for the host's BuiltInRegistries, with a small fixed set of vanilla content.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public final class BuiltInRegistries {
	public static final DefaultedRegistry<Block> BLOCK = new DefaultedRegistry<>(Registries.BLOCK, "minecraft:air");
	public static final DefaultedRegistry<Item> ITEM = new DefaultedRegistry<>(Registries.ITEM, "minecraft:air");
	public static final DefaultedRegistry<EntityType<?>> ENTITY_TYPE = new DefaultedRegistry<>(Registries.ENTITY_TYPE, "minecraft:pig");
	public static final Registry<MenuType<?>> MENU = new Registry<>(Registries.MENU, null);

	static {
		// Reading these fields makes their classes initialise together with the registries.
		Blocks.AIR.hashCode();
		Items.AIR.hashCode();
		EntityType.PIG.hashCode();
	}
}
