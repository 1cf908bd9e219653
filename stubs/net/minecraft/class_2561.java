// Stand-in for Minecraft's text, literal or translated.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

public class class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final Supplier<String> content;
    private class_2583 style = new class_2583(null);

    private class_2561(Supplier<String> content) {
        this.content = content;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(() -> text);
    }

    public static class_2561 method_43471(String key) {
        return method_43469(key);
    }

    public static class_2561 method_43469(String key, Object... args) {
        // Formats with String.format; Minecraft's translated text understands only %s, %n$s and %%
        // in its strings.
        return new class_2561(() -> String.format(LANGUAGE.getOrDefault(key, key), args));
    }

    public class_2561 method_27694(UnaryOperator<class_2583> styler) {
        style = styler.apply(style);
        return this;
    }

    public String getString() {
        return content.get();
    }
}
