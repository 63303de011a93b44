/*
 * Maps style ids to Font weights. The two content constants reuse existing weights: DIALOG_CONTENT
 * resolves to Font.REGULAR like STANDARD, and DIALOG_TITLE to Font.SEMI_BOLD.
 */
package com.quanerex.android.cart.manager.model.dynamicBackendWidgets;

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
    DIALOG_TITLE("TITLE", Font.SEMI_BOLD),
    /**
     * DIALOG_CONTENT carries the id CONTENT, so id-based and name-based matching differ for it, as
     * for DIALOG_TITLE.
     */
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
