package net.mcreator.madketplace.procedures;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftSessionService;
import com.mojang.authlib.yggdrasil.ProfileResult;

import java.util.UUID;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GetPlayerSkullProcedure {
	/**
	 * Builds a player head and applies the fetched profile to it when the lookup works.
	 */
	public static ItemStack execute(LevelAccessor world, String uuid, String name) {
		ItemStack head = new ItemStack(Blocks.PLAYER_HEAD);
		if (world instanceof ServerLevel serverLevel) {
			MinecraftSessionService mojangapi = serverLevel.getServer().getSessionService();
			// UUID.fromString throws on a malformed uuid. On the client side the head is returned
			// with no profile.
			ProfileResult playerobj = mojangapi.fetchProfile(UUID.fromString(uuid), true);
			// A null result leaves a plain, unskinned head.
			if (playerobj != null) {
				GameProfile profile = playerobj.profile();
				head.set(DataComponents.PROFILE, new ResolvableProfile(profile));
			}
		}
		return head;
	}
}
