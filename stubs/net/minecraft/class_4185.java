// Stand-in for Minecraft's button, its own builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends class_339 {
    private final class_2561 message;
    private final Consumer<class_4185> onPress;

    private class_4185(class_2561 message, Consumer<class_4185> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) {
        return new class_4185(message, onPress);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        method_48229(x, y);
        this.width = width;
        this.height = height;
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    @Override
    public String label() {
        return message.getString();
    }

    @Override
    public void press() {
        // Plays no click sound; Minecraft plays one when a button is clicked with the mouse.
        onPress.accept(this);
    }
}
