// Stand-in for the game's server.
package net.minecraft.server;

import net.minecraft.server.level.ServerPlayer.GameProfile;

/**
 * This is an interface here, unlike the game's abstract class.
 */
public interface MinecraftServer {
  boolean isSingleplayerOwner(GameProfile profile);
}
