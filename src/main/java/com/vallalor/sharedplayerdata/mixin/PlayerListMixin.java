/*
 * Hooks the start of PlayerList.load so the singleplayer owner's data comes from the UUID-named
 * file in the player data directory. Other players return immediately and get the vanilla load.
 * For the owner, the hook checks for a .dat or .dat_old file and then loads through the shadowed
 * PlayerDataStorage. It returns that result early only when the load yields a tag; otherwise the
 * vanilla load runs.
 */
package com.vallalor.sharedplayerdata.mixin;

import com.vallalor.sharedplayerdata.ExampleMod;

import java.io.File;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.PlayerDataStorage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlayerList.class)
public class PlayerListMixin {

  @Shadow protected PlayerDataStorage playerIo;

  @Shadow protected MinecraftServer server;


  // For the singleplayer owner, load the UUID-named playerdata file instead of the level's stored player tag
  @Inject(method = "load", at = @At("HEAD"), cancellable = true)
  private void sharedplayerdata$loadPlayerData(ServerPlayer player, CallbackInfoReturnable<Optional<CompoundTag>> cir) {
    if (!server.isSingleplayerOwner(player.getGameProfile())) return;

    ExampleMod.LOGGER.info("[UUIDDataLoader] Checking playerdata for {} ({})", player.getName().getString(), player.getStringUUID());

    File playerDataFile = new File(this.playerIo.getPlayerDir(), player.getStringUUID() + ".dat");
    File playerDataOldFile = new File(this.playerIo.getPlayerDir(), player.getStringUUID() + ".dat_old");

    // With neither the current nor the backup file on disk there is nothing to load, so the
    // vanilla load runs unchanged.
    if (!playerDataFile.exists() && !playerDataOldFile.exists()) {
      return;
    }

    ExampleMod.LOGGER.info("[UUIDDataLoader] Found playerdata for {}", player.getName().getString());

   Optional<CompoundTag> data = this.playerIo.load(player);

    if (data.isPresent()) {
      ExampleMod.LOGGER.info("[UUIDDataLoader] Loaded playerdata/{}.dat", player.getStringUUID());
      // Setting the return value cancels the original method, so its load is skipped; an empty
      // Optional leaves the original path in place.
      cir.setReturnValue(data);
    }
  }
}
