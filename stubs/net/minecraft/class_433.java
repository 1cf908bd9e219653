// Stand-in for Minecraft's menu (title) screen.
package net.minecraft;

public class class_433 extends class_437 {
    public class_433() {
        super(class_2561.method_43470("Menu"));
    }

    @Override
    protected void method_25426() {
        initWidgets();
    }

    private void initWidgets() {
    }
}
