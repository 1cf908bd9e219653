// Stand-in for Minecraft's clickable widget.
package net.minecraft;

public abstract class class_339 {
    int x;
    int y;
    /**
     * Fixed size; real widgets set it per instance.
     */
    int width = 150;
    int height = 20;

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public abstract String label();

    public abstract void press();

    @Override
    public String toString() {
        return label() + " at " + x + "," + y + " size " + width + "x" + height;
    }
}
