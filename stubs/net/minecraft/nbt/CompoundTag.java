// Stand-in for the game's tag: the file it was read from.
package net.minecraft.nbt;

import java.io.File;

public record CompoundTag(File file) {}
