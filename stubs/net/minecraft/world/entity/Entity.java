// Stand-in for the host's Entity, with NeoForge's data attachments, persistent data and capabilities.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.*;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class Entity implements IAttachmentHolder {
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private UUID uuid = UUID.randomUUID();
	private CompoundTag persistentData = new CompoundTag();
	private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public Level level() { return level; }

	public void setLevel(Level level) { this.level = level; }

	public net.minecraft.core.RegistryAccess registryAccess() { return level.registryAccess(); }

	public double getX() { return x; }

	public double getY() { return y; }

	public double getZ() { return z; }

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 position() { return new Vec3(x, y, z); }

	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

	public double distanceToSqr(Vec3 v) { return position().distanceToSqr(v); }

	/**
	 * Every entity gets the same 0.6 by 1.8 box here; the game sizes the box from the entity
	 * type's dimensions.
	 */
	public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

	public EntityType<?> getType() { return type; }

	public void setUUID(UUID uuid) { this.uuid = uuid; }

	public String getStringUUID() { return uuid.toString(); }

	/**
	 * Always the type's name here; the game's getName returns a custom name first when one is set.
	 */
	public Component getName() { return type.getDescription(); }

	public Component getDisplayName() { return getName(); }

	public CompoundTag getPersistentData() { return persistentData; }

	public void discard() {
		level.removeEntity(this);
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, t -> type.defaultValue(this)); }

	public <T> T getData(Supplier<AttachmentType<T>> type) { return getData(type.get()); }

	public <T> void setData(AttachmentType<T> type, T data) { attachments.put(type, data); }

	public <T> void setData(Supplier<AttachmentType<T>> type, T data) { setData(type.get(), data); }

	public <T, C> T getCapability(EntityCapability<T, C> capability, C context) { return capability.getCapability(this, context); }

	/** Saves the entity as the host does: uuid, position, persistent data and serializable attachments. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Writes the UUID as a string and the position as separate x, y, z doubles; the game
		// writes an int-array UUID and a Pos list.
		tag.putString("UUID", uuid.toString());
		tag.putDouble("x", x);
		tag.putDouble("y", y);
		tag.putDouble("z", z);
		tag.put("NeoForgeData", persistentData.copy());
		CompoundTag saved = new CompoundTag();
		for (Map.Entry<AttachmentType<?>, Object> e : attachments.entrySet())
			if (e.getKey().serializer() != null)
				saved.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(e.getKey()).toString(), ((AttachmentType) e.getKey()).serializer().write(e.getValue(), level.registryAccess()));
		tag.put("neoforge:attachments", saved);
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void load(CompoundTag tag) {
		uuid = UUID.fromString(tag.getString("UUID"));
		setPos(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z"));
		persistentData = tag.getCompound("NeoForgeData").copy();
		CompoundTag saved = tag.getCompound("neoforge:attachments");
		for (String key : saved.getAllKeys()) {
			AttachmentType type = NeoForgeRegistries.ATTACHMENT_TYPES.get(net.minecraft.resources.ResourceLocation.parse(key));
			if (type != null && type.serializer() != null)
				attachments.put(type, type.serializer().read(this, saved.get(key), level.registryAccess()));
		}
	}
}
