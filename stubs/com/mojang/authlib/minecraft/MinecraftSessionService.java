// Stand-in for authlib's MinecraftSessionService.
package com.mojang.authlib.minecraft;

import java.util.UUID;
import com.mojang.authlib.yggdrasil.ProfileResult;

/**
 * Declares only fetchProfile, whereas authlib's interface also has server-join and texture
 * methods.
 */
public interface MinecraftSessionService { ProfileResult fetchProfile(UUID profileId, boolean requireSecure); }
