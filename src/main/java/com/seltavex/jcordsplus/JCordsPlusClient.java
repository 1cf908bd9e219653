/*
 * Hooks the mod into the client: one CoordinatesHud instance is registered for HUD rendering, and
 * the /cords command tree is added whenever the client command registration event fires. Both read
 * the shared ModConfig that the common initializer loads.
 */
package com.seltavex.jcordsplus;

import com.seltavex.jcordsplus.command.CordsCommand;
import com.seltavex.jcordsplus.hud.CoordinatesHud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class JCordsPlusClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register HUD renderer
        HudRenderCallback.EVENT.register(new CoordinatesHud());

        // Register commands
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            CordsCommand.register(dispatcher);
        });

        JCordsPlus.LOGGER.info("JCords+ Client initialized");
    }
}
