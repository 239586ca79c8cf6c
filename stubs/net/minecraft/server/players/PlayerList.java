// Stand-in for the game's PlayerList, the mixin's target.
package net.minecraft.server.players;

public class PlayerList {}
