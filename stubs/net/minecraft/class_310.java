// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_1657 field_1724;
    public final class_327 field_1772 = new class_327();
    public class_437 screen;
    private final class_1041 window = new class_1041();
    private final class_340 debugHud = new class_340();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_340 method_53526() {
        return debugHud;
    }

    /**
     * null just clears here; with no world, Minecraft opens its title screen instead.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, window.method_4486(), window.method_4502());
        }
    }
}
