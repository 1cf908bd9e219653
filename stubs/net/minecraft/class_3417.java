// Stand-in for Minecraft's sounds, named after their fields.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14627 = new class_3414("field_14627");
    public static final class_3414 field_14833 = new class_3414("field_14833");
    public static final class_6880<class_3414> field_14622 = new class_6880<>(new class_3414("field_14622"));
    public static final class_6880<class_3414> field_15015 = new class_6880<>(new class_3414("field_15015"));
}
