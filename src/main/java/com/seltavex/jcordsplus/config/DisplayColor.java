/*
 * A fixed palette for the HUD text. Each constant pairs a translation key, which the config
 * screen's color button shows, with a 24-bit RGB value that the HUD and the preview turn into a
 * draw color. next() cycles through the constants in declaration order.
 */
package com.seltavex.jcordsplus.config;

public enum DisplayColor {
    WHITE("jcordsplus.color.white", 0xFFFFFF),
    RED("jcordsplus.color.red", 0xFF5555),
    GREEN("jcordsplus.color.green", 0x55FF55),
    BLUE("jcordsplus.color.blue", 0x5555FF),
    YELLOW("jcordsplus.color.yellow", 0xFFFF55),
    AQUA("jcordsplus.color.aqua", 0x55FFFF),
    GOLD("jcordsplus.color.gold", 0xFFAA00),
    LIGHT_PURPLE("jcordsplus.color.light_purple", 0xFF55FF),
    DARK_GREEN("jcordsplus.color.dark_green", 0x00AA00),
    GRAY("jcordsplus.color.gray", 0xAAAAAA);

    private final String translationKey;
    private final int rgb;

    DisplayColor(String translationKey, int rgb) {
        this.translationKey = translationKey;
        this.rgb = rgb;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public int getRgb() {
        return rgb;
    }

    public DisplayColor next() {
        DisplayColor[] values = values();
        // Wraps around: GRAY has ordinal 9, and (9 + 1) % 10 = 0 gives WHITE.
        return values[(ordinal() + 1) % values.length];
    }
}
