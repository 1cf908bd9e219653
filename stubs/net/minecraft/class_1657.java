// Stand-in for Minecraft's player: prints chat lines and sounds.
package net.minecraft;

public class class_1657 {
    public double x;
    public double y;
    public double z;

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /**
     * Ignores overlay, which in Minecraft sends the line above the hotbar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("[chat] " + message.getString());
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        System.out.println("[sound] " + sound.name() + " volume " + volume + " pitch " + pitch);
    }
}
