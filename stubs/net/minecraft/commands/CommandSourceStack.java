// Stand-in for the host's CommandSourceStack: a player or the console running a command.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final Entity entity;
	private final int permissionLevel;

	public CommandSourceStack(MinecraftServer server, Entity entity, int permissionLevel) {
		this.server = server;
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	public MinecraftServer getServer() { return server; }

	public Entity getEntity() { return entity; }

	public ServerPlayer getPlayer() { return entity instanceof ServerPlayer p ? p : null; }

	public ServerLevel getLevel() {
		// The host stores a level of its own instead of reading the entity's.
		return entity != null && entity.level() instanceof ServerLevel l ? l : server.overworld();
	}

	public Level getUnsidedLevel() { return getLevel(); }

	public Vec3 getPosition() { return entity != null ? entity.position() : new Vec3(0, 0, 0); }

	public boolean hasPermission(int level) { return permissionLevel >= level; }

	/**
	 * Ignores broadcastToAdmins, which in the host also relays the message to other operators.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { tell(message.get().getString()); }

	public void sendFailure(Component message) { tell("\u00a7c" + message.getString()); }

	private void tell(String text) {
		if (entity instanceof Player player)
			player.displayClientMessage(Component.literal(text), false);
		else
			System.out.println(text);
	}
}
