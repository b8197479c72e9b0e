// Stand-in for the host's DamageSource: names the entity that caused the damage, if any.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Entity causingEntity;

	public DamageSource(Entity causingEntity) { this.causingEntity = causingEntity; }

	public Entity getEntity() { return causingEntity; }
}
