/*
 * Registers the mod with NeoForge under the uuiddataloader id, holds the logger the mixin shares,
 * and logs once when constructed.
 */
package com.vallalor.sharedplayerdata;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(ExampleMod.MODID)
public class ExampleMod {
  public static final String MODID = "uuiddataloader";
  public static final Logger LOGGER = LogUtils.getLogger();

  public ExampleMod(IEventBus modEventBus) {
    LOGGER.info("[UUIDDataLoader] Mod loaded!");
  }
}
