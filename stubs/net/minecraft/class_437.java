// Stand-in for Minecraft's screen; rendering lists its widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    protected final class_2561 field_22785;
    private final List<class_339> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_41843();
    }

    protected void method_25426() {
    }

    /**
     * Ignores context, mouse and delta; nothing is drawn.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < widgets.size(); i++) {
            System.out.println("[widget " + i + "] " + widgets.get(i));
        }
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    /**
     * Unlike the real method, returns nothing, not the widget.
     */
    protected void method_37063(class_339 widget) {
        widgets.add(widget);
    }

    protected void method_41843() {
        widgets.clear();
        method_25426();
    }

    public List<class_339> widgets() {
        return widgets;
    }
}
