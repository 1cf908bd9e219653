// Stand-in for Brigadier's dispatcher: walks a line's literal words.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    /**
     * Brigadier throws CommandSyntaxException here; this stub throws IllegalArgumentException for
     * unknown or incomplete lines.
     */
    public int execute(String line) {
        LiteralArgumentBuilder<S> node = root;
        for (String word : line.trim().split(" +")) {
            node = node == null ? null : node.children.get(word);
        }
        if (node == null || node.command == null) {
            throw new IllegalArgumentException("unknown or incomplete command: " + line);
        }
        return node.command.run(new CommandContext<>());
    }
}
