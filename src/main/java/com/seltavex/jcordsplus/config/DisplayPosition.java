/*
 * The four screen corners the HUD can anchor to, each with the translation key the config screen
 * displays; next() cycles through them in declaration order.
 */
package com.seltavex.jcordsplus.config;

public enum DisplayPosition {
    TOP_LEFT("jcordsplus.position.top_left"),
    TOP_RIGHT("jcordsplus.position.top_right"),
    BOTTOM_LEFT("jcordsplus.position.bottom_left"),
    BOTTOM_RIGHT("jcordsplus.position.bottom_right");

    private final String translationKey;

    DisplayPosition(String translationKey) {
        this.translationKey = translationKey;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public DisplayPosition next() {
        DisplayPosition[] values = values();
        // Wraps around: BOTTOM_RIGHT is ordinal 3, and (3 + 1) % 4 = 0 returns TOP_LEFT.
        return values[(ordinal() + 1) % values.length];
    }
}
