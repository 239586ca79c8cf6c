/*
 * Calls the mixin's private load handler directly: join gives a PlayerListMixin storage over a
 * directory and a server owning one profile id, invokes the handler reflectively, and returns its
 * cancelled result or a placeholder. The test expects the owner's backup tag, and no interception
 * otherwise.
 */
package com.vallalor.sharedplayerdata.mixin;

import com.vallalor.sharedplayerdata.ExampleMod;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.PlayerDataStorage;
import net.neoforged.bus.api.BusBuilder;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import static org.junit.Assert.assertEquals;

// Plays the game: the loader constructs the mod, and a player's join runs the mixin's handler.
public class ExampleTest {
  public static void main(String[] args) throws Exception {
    new ExampleMod(BusBuilder.builder().build());
    System.out.println(join(args[0], args[1], args[2]));
  }

  static Object join(String dir, String owner, String player) throws Exception {
    PlayerListMixin list = new PlayerListMixin();
    list.playerIo = new PlayerDataStorage(new File(dir));
    // Ownership is decided by profile id alone, compared with owner.
    list.server = profile -> profile.id().equals(owner);
    // The true flag makes the callback cancellable, letting the handler supply a result.
    CallbackInfoReturnable<?> cir = new CallbackInfoReturnable<>("load", true);
    Method handler = PlayerListMixin.class.getDeclaredMethod("sharedplayerdata$loadPlayerData", ServerPlayer.class, CallbackInfoReturnable.class);
    handler.setAccessible(true);
    handler.invoke(list, new ServerPlayer(new ServerPlayer.GameProfile(player, player)), cir);
    return cir.isCancelled() ? cir.getReturnValue() : "the level's player tag";
  }

  @Test
  public void ownerLoadsBackupAndGuestKeepsLevelTag() throws Exception {
    // Only owner.dat_old exists, no owner.dat, so the result must come from the backup.
    File backup = Files.createFile(Files.createTempDirectory("playerdata").resolve("owner.dat_old")).toFile();
    String dir = backup.getParent();
    assertEquals("Optional[CompoundTag[file=" + backup + "]]", join(dir, "owner", "owner").toString());
    // Here the owner is guest, so the joining player is not owner.
    assertEquals("the level's player tag", join(dir, "guest", "owner"));
  }
}
