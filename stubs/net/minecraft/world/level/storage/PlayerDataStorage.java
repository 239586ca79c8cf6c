// Stand-in for the game's player data storage.
package net.minecraft.world.level.storage;

import java.io.File;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

public record PlayerDataStorage(File getPlayerDir) {
  public Optional<CompoundTag> load(ServerPlayer player) {
    for (String suffix : new String[] {".dat", ".dat_old"}) {
      File file = new File(getPlayerDir, player.getStringUUID() + suffix);
      // Keeps only the file; the game parses NBT.
      if (file.isFile()) return Optional.of(new CompoundTag(file));
    }
    return Optional.empty();
  }
}
