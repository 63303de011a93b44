/*
 * Pairs each text-style id string with a Font weight, exposed through getId and getFont.
 */
package com.quanerex.android.autosuggest.data.remoteSource.dtos.widgets;

import androidx.annotation.Keep;

import com.quanerex.android.andesui.font.Font;

@Keep
public enum FontStylesMLFont {
    THIN("THIN", Font.THIN),
    STANDARD("STANDARD", Font.REGULAR),
    MEDIUM("MEDIUM", Font.MEDIUM),
    BOLD("BOLD", Font.BOLD),
    EXTRA_BOLD("EXTRA_BOLD", Font.EXTRA_BOLD),
    SEMIBOLD("SEMIBOLD", Font.SEMI_BOLD),
    /**
     * SEMIBOLD and SEMI_BOLD are two spellings that both resolve to Font.SEMI_BOLD. DIALOG_TITLE
     * and DIALOG_CONTENT carry ids that differ from their constant names, so matching must use
     * getId rather than name().
     */
    SEMI_BOLD("SEMI_BOLD", Font.SEMI_BOLD),
    DIALOG_TITLE("TITLE", Font.SEMI_BOLD),
    DIALOG_CONTENT("CONTENT", Font.REGULAR);

    public static final FontStylesMLFontCompanion Companion = new FontStylesMLFontCompanion(null);
    private final Font font;
    private final String id;

    FontStylesMLFont(String id, Font font) {
        this.id = id;
        this.font = font;
    }

    public final Font getFont() {
        return this.font;
    }

    public final String getId() {
        return this.id;
    }
}
