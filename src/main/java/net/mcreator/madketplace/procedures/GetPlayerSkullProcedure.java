package net.mcreator.madketplace.procedures;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftSessionService;
import com.mojang.authlib.yggdrasil.ProfileResult;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GetPlayerSkullProcedure {
	// Each uuid's profile is fetched once, off the server thread, so a slow auth service never
	// stalls the tick.
	private static final Map<UUID, CompletableFuture<ProfileResult>> PROFILES = new ConcurrentHashMap<>();

	/**
	 * Builds a player head and applies the fetched profile to it once the lookup has answered.
	 */
	public static ItemStack execute(LevelAccessor world, String uuid, String name) {
		ItemStack head = new ItemStack(Blocks.PLAYER_HEAD);
		if (world instanceof ServerLevel serverLevel) {
			MinecraftSessionService sessionService = serverLevel.getServer().getSessionService();
			// UUID.fromString throws on a malformed uuid. On the client side the head is returned
			// with no profile.
			ProfileResult profileResult = PROFILES.computeIfAbsent(UUID.fromString(uuid), id -> CompletableFuture.supplyAsync(() -> sessionService.fetchProfile(id, true))).getNow(null);
			// A null result, or a lookup still running, leaves a plain, unskinned head.
			if (profileResult != null) {
				GameProfile profile = profileResult.profile();
				head.set(DataComponents.PROFILE, new ResolvableProfile(profile));
			}
		}
		return head;
	}
}
