/*
 * Options screen for the HUD: an on/off toggle, cycling buttons for position and color, a reset
 * button and a Done button, stacked in one centered 200-pixel column. The buttons write straight
 * into the shared ModConfig instance, so the HUD and the live preview follow each change at once.
 * Saving to disk happens only in method_25419, which Done calls before returning to the parent
 * screen. Rendering adds the title and, when a player exists, a coordinate preview in the chosen
 * color.
 */
package com.seltavex.jcordsplus.ui;

import com.seltavex.jcordsplus.config.DisplayColor;
import com.seltavex.jcordsplus.config.DisplayPosition;
import com.seltavex.jcordsplus.config.ModConfig;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

public class ConfigScreen extends class_437 {
    /**
     * The screen that opened this one; it is shown again when this one closes.
     */
    private final class_437 parent;
    /**
     * The shared ModConfig instance, kept so every handler edits the same object the HUD reads.
     */
    private final ModConfig config;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43471("jcordsplus.config.title"));
        this.parent = parent;
        this.config = ModConfig.getInstance();
    }

    @Override
    protected void method_25426() {
        // Layout example: with a height of 240, startY is 60, the three option rows sit at 60, 85
        // and 110, reset sits at 60 + 75 + 10 = 145, and Done at 240 - 30 = 210; every button's x
        // is centerX - 100.
        int centerX = this.field_22789 / 2;
        int startY = this.field_22790 / 4;
        int buttonWidth = 200;
        int buttonHeight = 20;
        int spacing = 25;

        // Enable/Disable Toggle
        this.method_37063(class_5676.method_32613(config.enabled)
            .method_32618(value -> null)
            .method_32617(
                centerX - buttonWidth / 2,
                startY,
                buttonWidth,
                buttonHeight,
                class_2561.method_43471("jcordsplus.config.enabled"),
                (button, value) -> {
                    // Only the in-memory value changes here; it reaches disk when the screen
                    // closes.
                    config.enabled = value;
                    playClickSound();
                }
            ));

        // Position Cycling Button
        this.method_37063(class_5676.method_32606(
                (DisplayPosition pos) -> class_2561.method_43471(pos.getTranslationKey()))
            .method_32624(DisplayPosition.values())
            .method_32619(config.position)
            .method_32617(
                centerX - buttonWidth / 2,
                startY + spacing,
                buttonWidth,
                buttonHeight,
                class_2561.method_43471("jcordsplus.config.position"),
                (button, value) -> {
                    config.position = value;
                    playClickSound();
                }
            ));

        // Color Cycling Button
        this.method_37063(class_5676.method_32606(
                (DisplayColor color) -> class_2561.method_43471(color.getTranslationKey()))
            .method_32624(DisplayColor.values())
            .method_32619(config.color)
            .method_32617(
                centerX - buttonWidth / 2,
                startY + spacing * 2,
                buttonWidth,
                buttonHeight,
                class_2561.method_43471("jcordsplus.config.color"),
                (button, value) -> {
                    config.color = value;
                    playClickSound();
                }
            ));

        // Reset Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43471("jcordsplus.config.reset"),
                button -> {
                    // The buttons were built from the old values, so method_41843 follows the
                    // reset to bring them in line with the restored config.
                    config.reset();
                    playResetSound();
                    this.method_41843();
                })
            .method_46434(centerX - buttonWidth / 2, startY + spacing * 3 + 10, buttonWidth, buttonHeight)
            .method_46431());

        // Done Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43471("jcordsplus.config.done"),
                button -> this.method_25419())
            .method_46434(centerX - buttonWidth / 2, this.field_22790 - 30, buttonWidth, buttonHeight)
            .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // super runs first, so the title and the preview are drawn over whatever it renders.
        super.method_25394(context, mouseX, mouseY, delta);

        // Draw title
        context.method_27534(
            this.field_22793,
            this.field_22785,
            this.field_22789 / 2,
            20,
            0xFFFFFFFF
        );

        // No player (e.g. opened from the title screen): nothing to preview
        if (class_310.method_1551().field_1724 == null) {
            return;
        }

        // Draw preview of coordinates
        // Same truncation as the HUD, so the preview shows the same numbers.
        int x = (int) class_310.method_1551().field_1724.method_23317();
        int y = (int) class_310.method_1551().field_1724.method_23318();
        int z = (int) class_310.method_1551().field_1724.method_23321();

        // The preview text gets its color twice, once through its style and once through the color
        // argument, and the argument has its top byte filled as in the HUD.
        String preview = String.format("Preview: X: %d  Y: %d  Z: %d", x, y, z);
        context.method_27534(
            this.field_22793,
            class_2561.method_43470(preview).method_27694(style -> style.method_36139(config.color.getRgb())),
            this.field_22789 / 2,
            this.field_22790 - 50,
            config.color.getRgb() | 0xFF000000
        );
    }

    @Override
    public void method_25419() {
        // Saves before switching back to the parent, which persists every edit made on this
        // screen.
        config.save();
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    private void playClickSound() {
        // Sounds need a player, so when the screen is opened from the title screen the buttons
        // work silently; playResetSound uses the same guard.
        if (this.field_22787 != null && this.field_22787.field_1724 != null) {
            this.field_22787.field_1724.method_5783(class_3417.field_15015.comp_349(), 0.5f, 1.0f);
        }
    }

    private void playResetSound() {
        if (this.field_22787 != null && this.field_22787.field_1724 != null) {
            this.field_22787.field_1724.method_5783(class_3417.field_14833, 0.3f, 1.5f);
        }
    }
}
