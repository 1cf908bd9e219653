// Stand-in for Minecraft's grid widget, its own positioner.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_7845 {
    private final List<class_339> children = new ArrayList<>();
    private int columns = 1;
    private int marginX;
    private int marginBottom;

    public class_7845 method_46458() {
        return this;
    }

    public class_7845 method_46477(int margin) {
        marginX = margin;
        return this;
    }

    public class_7845 method_46479(int margin) {
        marginBottom = margin;
        return this;
    }

    public class_7939 method_47610(int columns) {
        this.columns = columns;
        return new class_7939();
    }

    /**
     * Each child is spaced by its own width; Minecraft's grid sizes each column by its widest
     * child.
     */
    public void method_48222() {
        for (int i = 0; i < children.size(); i++) {
            class_339 child = children.get(i);
            child.method_48229(i % columns * (child.width + 2 * marginX) + marginX, i / columns * (child.height + marginBottom));
        }
    }

    public void method_48206(Consumer<class_339> action) {
        children.forEach(action);
    }

    public class class_7939 {
        public void method_47612(class_339 widget) {
            children.add(widget);
        }
    }
}
