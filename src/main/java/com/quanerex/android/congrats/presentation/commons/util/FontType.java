/*
 * Maps each font weight to a Font from the andesui font library, an Android Typeface style to fall
 * back on, and a numeric id from 0 to 8. The heavier weights fall back to Typeface.BOLD. LIGHT,
 * REGULAR and THIN fall back to NORMAL.
 */
package com.quanerex.android.congrats.presentation.commons.util;

import android.graphics.Typeface;

import com.quanerex.android.andesui.font.Font;

public enum FontType {
    BLACK(0, Font.BLACK, Typeface.BOLD),
    BOLD(1, Font.BOLD, Typeface.BOLD),
    EXTRA_BOLD(2, Font.EXTRA_BOLD, Typeface.BOLD),
    LIGHT(3, Font.LIGHT, Typeface.NORMAL),
    REGULAR(4, Font.REGULAR, Typeface.NORMAL),
    SEMI_BOLD(5, Font.SEMI_BOLD, Typeface.BOLD),
    MEDIUM(6, Font.MEDIUM, Typeface.BOLD),
    THIN(7, Font.THIN, Typeface.NORMAL),
    /**
     * MONOSPACE has no Font, so getFont returns null for it; its fallback style is read from
     * Typeface.MONOSPACE instead of being fixed.
     */
    MONOSPACE(8, null, Typeface.MONOSPACE.getStyle());

    public static final FontTypeCompanion Companion = new FontTypeCompanion();
    private final Font font;
    private final int id;
    /**
     * Typeface style constant, such as Typeface.BOLD or Typeface.NORMAL, to use when the Font is
     * not applied.
     */
    private final int fallbackStyle;

    FontType(int id, Font font, int fallbackStyle){
        this.id = id;
        this.font = font;
        this.fallbackStyle = fallbackStyle;
    }

    public final int getFallbackStyle() {
        return fallbackStyle;
    }

    public final Font getFont() {
        return font;
    }

    public final int getId() {
        return id;
    }
}
