/*
 * Common entry point: on startup it logs a line and loads ModConfig, so the shared config exists
 * before the client HUD, command and screens read it.
 */
package com.seltavex.jcordsplus;

import com.seltavex.jcordsplus.config.ModConfig;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JCordsPlus implements ModInitializer {
    /**
     * MOD_ID also names the logger, and LOGGER is reused by the client initializer.
     */
    public static final String MOD_ID = "jcordsplus";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing JCords+ by @ExampleAuthor");
        ModConfig.load();
    }
}
