/*
 * On every HUD render callback, draws the player's truncated coordinates as one line of text while
 * the config's enabled flag is set. The text is anchored to the corner in config.position with a
 * 5-pixel margin and tinted with config.color. The config is read again each call, so changes from
 * the command or the config screen appear on the next render.
 */
package com.seltavex.jcordsplus.hud;

import com.seltavex.jcordsplus.config.ModConfig;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class CoordinatesHud implements HudRenderCallback {

    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
        ModConfig config = ModConfig.getInstance();

        // Checked first, so nothing else runs while the display is disabled.
        if (!config.enabled) {
            return;
        }

        class_310 client = class_310.method_1551();
        // Hidden while the debug screen is shown
        if (client.field_1724 == null || client.method_53526().method_53536()) {
            return;
        }

        class_1657 player = client.field_1724;
        int x = (int) player.method_23317();
        int y = (int) player.method_23318();
        int z = (int) player.method_23321();

        String coordsText = String.format("X: %d  Y: %d  Z: %d", x, y, z);

        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        int textWidth = client.field_1772.method_1727(coordsText);

        // Set to 0 up front because the switch has no default branch, and the compiler needs both
        // values definitely assigned.
        int posX = 0;
        int posY = 0;

        int padding = 5;

        // 9 is the font's line height
        switch (config.position) {
            case TOP_LEFT -> {
                posX = padding;
                posY = padding;
            }
            case TOP_RIGHT -> {
                // Right alignment subtracts the measured text width: a 320-wide screen and
                // 100-wide text give 320 - 100 - 5 = 215.
                posX = screenWidth - textWidth - padding;
                posY = padding;
            }
            case BOTTOM_LEFT -> {
                posX = padding;
                // With a height of 240 the bottom row starts at 240 - 9 - 5 = 226, which leaves 5
                // pixels below the text.
                posY = screenHeight - 9 - padding;
            }
            case BOTTOM_RIGHT -> {
                posX = screenWidth - textWidth - padding;
                posY = screenHeight - 9 - padding;
            }
        }

        // Filling the top byte turns the 24-bit value into a full 32-bit color; for example, GOLD
        // 0xFFAA00 becomes 0xFFFFAA00.
        int color = config.color.getRgb() | 0xFF000000;

        drawContext.method_25303(client.field_1772, coordsText, posX, posY, color);
    }
}
