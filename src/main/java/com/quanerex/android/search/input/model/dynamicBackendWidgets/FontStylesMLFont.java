/*
 * Pairs each style identifier with a Font. Several identifiers share a font: STANDARD and REGULAR
 * both give REGULAR, and SEMIBOLD, SEMI_BOLD and DIALOG_TITLE all give SEMI_BOLD. @Keep keeps the
 * enum names from being shrunk or renamed.
 */
package com.quanerex.android.search.input.model.dynamicBackendWidgets;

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
    SEMI_BOLD("SEMI_BOLD", Font.SEMI_BOLD),
    REGULAR("REGULAR", Font.REGULAR),
    /**
     * The string id here is "TITLE", not the constant's name. DIALOG_CONTENT below likewise uses
     * "CONTENT".
     */
    DIALOG_TITLE("TITLE", Font.SEMI_BOLD),
    DIALOG_CONTENT("CONTENT", Font.REGULAR);
    
    public static final FontStylesMLFontCompanion Companion = new FontStylesMLFontCompanion(null);
    private final String id;
    private final Font mlFont;

    private FontStylesMLFont(String id, Font mlFont) {
        this.id = id;
        this.mlFont = mlFont;
    }

    public final String getId() {
        return this.id;
    }

    public final Font getFont() {
        return this.mlFont;
    }
}
