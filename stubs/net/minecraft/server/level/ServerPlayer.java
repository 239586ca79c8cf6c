// Stand-in for the game's player.
package net.minecraft.server.level;

public record ServerPlayer(ServerPlayer.GameProfile getGameProfile) {
  public record GameProfile(String id, String name) {}

  public interface Component {
    String getString();
  }

  public Component getName() {
    return getGameProfile::name;
  }

  /**
   * This returns the id as given, not a UUID string.
   */
  public String getStringUUID() {
    return getGameProfile.id();
  }
}
