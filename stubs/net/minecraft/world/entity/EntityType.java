// Stand-in for the host's EntityType, with the small fixed set of vanilla types.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<LivingEntity> PIG = register("pig", LivingEntity::new);
	public static final EntityType<LivingEntity> ZOMBIE = register("zombie", LivingEntity::new);
	public static final EntityType<Player> PLAYER = register("player", null);
	public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new);
	private final BiFunction<EntityType<T>, Level, T> factory;

	public EntityType(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }

	private static <T extends Entity> EntityType<T> register(String id, BiFunction<EntityType<T>, Level, T> factory) {
		return BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(id), new EntityType<>(factory));
	}

	public T create(Level level) { return factory == null ? null : factory.apply(this, level); }

	/**
	 * Reads membership from tag JSON files on the classpath through TagKey.ids, not from the tags
	 * bound to the registry as the game does.
	 */
	public boolean is(TagKey<EntityType<?>> tag) { return tag.ids().contains(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
		return "entity." + id.getNamespace() + "." + id.getPath();
	}

	public Component getDescription() { return Component.translatable(getDescriptionId()); }
}
