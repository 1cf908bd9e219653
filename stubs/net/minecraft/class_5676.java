// Stand-in for Minecraft's cycling button, its own builder.
package net.minecraft;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class class_5676<T> extends class_339 {
    private final Function<T, class_2561> valueToText;
    private List<T> values;
    private T value;
    private class_2561 option;
    private BiConsumer<class_5676<T>, T> callback;

    private class_5676(Function<T, class_2561> valueToText) {
        this.valueToText = valueToText;
    }

    public static class_5676<Boolean> method_32613(boolean initial) {
        return new class_5676<Boolean>(on -> class_2561.method_43470(on ? "ON" : "OFF"))
            .method_32624(new Boolean[] {true, false}).method_32619(initial);
    }

    public static <T> class_5676<T> method_32606(Function<T, class_2561> valueToText) {
        return new class_5676<>(valueToText);
    }

    public class_5676<T> method_32624(T[] values) {
        this.values = List.of(values);
        return this;
    }

    public class_5676<T> method_32619(T initial) {
        value = initial;
        return this;
    }

    /**
     * The tooltip function is ignored; Minecraft's shows it when the button is hovered.
     */
    public class_5676<T> method_32618(Function<T, Object> tooltip) {
        return this;
    }

    public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 option,
            BiConsumer<class_5676<T>, T> callback) {
        method_48229(x, y);
        this.width = width;
        this.height = height;
        this.option = option;
        this.callback = callback;
        return this;
    }

    @Override
    public String label() {
        return option.getString() + ": " + valueToText.apply(value).getString();
    }

    @Override
    public void press() {
        // Always steps forward; Minecraft steps back when Shift is held.
        value = values.get((values.indexOf(value) + 1) % values.size());
        callback.accept(this, value);
    }
}
