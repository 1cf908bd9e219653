/*
 * Client-side /cords command with three branches. Bare /cords prints the player's coordinates,
 * /cords toggle flips the HUD enabled flag in the shared ModConfig and saves it, and /cords help
 * prints translated help lines. Each handler fetches the client itself. showCoordinates and
 * showHelp return 0 when there is no player, and every other path returns 1, following Brigadier's
 * int result convention.
 */
package com.seltavex.jcordsplus.command;

import com.seltavex.jcordsplus.config.ModConfig;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;

public class CordsCommand {

    /**
     * Builds one literal tree: the executes on "cords" handles the bare form, and the two then()
     * children add "toggle" and "help" as sub-literals.
     */
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(
            ClientCommandManager.literal("cords")
                .executes(CordsCommand::showCoordinates)
                .then(ClientCommandManager.literal("toggle")
                    .executes(CordsCommand::toggleDisplay))
                .then(ClientCommandManager.literal("help")
                    .executes(CordsCommand::showHelp))
        );
    }

    private static int showCoordinates(CommandContext<FabricClientCommandSource> context) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) {
            return 0;
        }

        // The cast truncates toward zero, so a position of -3.7 prints as -3 and 3.7 prints as 3;
        // the HUD and the config preview use the same cast.
        int x = (int) client.field_1724.method_23317();
        int y = (int) client.field_1724.method_23318();
        int z = (int) client.field_1724.method_23321();

        client.field_1724.method_7353(
            class_2561.method_43469("jcordsplus.command.current", x, y, z),
            false
        );

        // Play a pleasant sound
        client.field_1724.method_5783(class_3417.field_14627, 0.5f, 1.0f);

        return 1;
    }

    private static int toggleDisplay(CommandContext<FabricClientCommandSource> context) {
        class_310 client = class_310.method_1551();
        ModConfig config = ModConfig.getInstance();

        // The flag is saved right away, unlike ConfigScreen, which saves only when it closes, so a
        // toggle is persisted without opening the screen.
        config.enabled = !config.enabled;
        config.save();

        // The config change happens even with no player; only the feedback message and the sound
        // need one, and this path still returns 1.
        if (client.field_1724 != null) {
            class_2561 message = config.enabled
                ? class_2561.method_43471("jcordsplus.command.toggle.on")
                : class_2561.method_43471("jcordsplus.command.toggle.off");

            client.field_1724.method_7353(message, false);
            // The pitch tells the states apart: 1.2 when turning on, 0.8 when turning off.
            client.field_1724.method_5783(class_3417.field_14627, 0.7f,
                config.enabled ? 1.2f : 0.8f);
        }

        return 1;
    }

    private static int showHelp(CommandContext<FabricClientCommandSource> context) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) {
            return 0;
        }

        client.field_1724.method_7353(class_2561.method_43471("jcordsplus.command.help.header"), false);
        client.field_1724.method_7353(class_2561.method_43471("jcordsplus.command.help.line1"), false);
        client.field_1724.method_7353(class_2561.method_43471("jcordsplus.command.help.line2"), false);
        client.field_1724.method_7353(class_2561.method_43471("jcordsplus.command.help.line3"), false);
        client.field_1724.method_7353(class_2561.method_43471("jcordsplus.command.help.line4"), false);
        // An empty literal text gives a blank spacer line between the usage lines and the author
        // line.
        client.field_1724.method_7353(class_2561.method_43470(""), false);
        client.field_1724.method_7353(class_2561.method_43471("jcordsplus.command.help.author"), false);
        client.field_1724.method_7353(class_2561.method_43471("jcordsplus.command.help.footer"), false);

        client.field_1724.method_5783(class_3417.field_14622.comp_349(), 1.0f, 1.0f);

        return 1;
    }
}
