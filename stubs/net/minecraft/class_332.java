// Stand-in for Minecraft's draw context: prints what is drawn.
package net.minecraft;

public class class_332 {
    /**
     * The renderer argument is ignored here.
     */
    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        System.out.printf("[draw] \"%s\" at %d,%d colour %X%n", text, x, y, color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        System.out.printf("[draw] \"%s\" centred on %d,%d colour %X%n", text.getString(), centerX, y, color);
    }
}
