/*
 * Adds one button to the mixin's target screen after that screen builds its widgets. Clicking the
 * button opens ConfigScreen with this screen as its parent, so closing the config returns here.
 * The button sits alone in a grid layout, which is arranged, moved to a fixed point, and then has
 * each widget added to the screen.
 */
package com.seltavex.jcordsplus.mixin;

import com.seltavex.jcordsplus.ui.ConfigScreen;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_7845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public class TitleScreenMixin extends class_437 {

    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Injected at RETURN, so it runs after the target's own initWidgets body has finished.
     */
    @Inject(method = "initWidgets", at = @At("RETURN"))
    private void addJCordsButton(CallbackInfo ci) {
        // Create a grid widget
        class_7845 gridWidget = new class_7845();
        gridWidget.method_46458().method_46477(4).method_46479(2);

        class_7845.class_7939 adder = gridWidget.method_47610(2);

        class_4185 jcordsButton = class_4185.method_46430(
            class_2561.method_43471("jcordsplus.menu.button"),
            button -> {
                if (field_22787 != null) {
                    field_22787.method_1507(new ConfigScreen(this));
                }
            })
            .method_46431();

        adder.method_47612(jcordsButton);

        // Position the grid's widgets
        gridWidget.method_48222();
        // Every child is sent to the same point, and the grid holds only the one button; a width
        // of 320 and a height of 240 place it at 58, 188.
        gridWidget.method_48206(child -> {
            child.method_48229(
                this.field_22789 / 2 - 102,
                this.field_22790 / 4 + 128
            );
        });

        // Registers the grid's children with the screen, using the same method ConfigScreen uses
        // for its buttons.
        gridWidget.method_48206(this::method_37063);
    }
}
