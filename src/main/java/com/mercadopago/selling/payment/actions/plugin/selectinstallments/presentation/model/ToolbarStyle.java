/*
 * Immutable value object that describes how a toolbar is drawn: a text colour int, a background
 * colour int, whether a title is shown, and whether it serves as the support action bar. equals,
 * hashCode and toString all use all four fields. Two instances holding the same values are
 * therefore interchangeable as map keys or as UI state.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model;

import androidx.compose.foundation.a;

import com.quanerex.android.andes.components.moneyamount.i;

import org.jetbrains.annotations.NotNull;

public final class ToolbarStyle {
    /**
     * Colours are stored as plain ints exactly as passed in, with no conversion or range check.
     */
    private final int textColor;
    private final int backgroundColor;
    private final boolean hasTitle;
    private final boolean isSupportActionBar;

    public ToolbarStyle(int textColor, int backgroundColor, boolean hasTitle, boolean isSupportActionBar) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.hasTitle = hasTitle;
        this.isSupportActionBar = isSupportActionBar;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final boolean getHasTitle() {
        return this.hasTitle;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final boolean isSupportActionBar() {
        return this.isSupportActionBar;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier hash, where each boolean adds 1231 for true and 1237 for
        // false, as Boolean.hashCode does. Example: (0, 0, true, false) gives 1231*31 + 1237 =
        // 39398.
        return ((((this.textColor * 31) + this.backgroundColor) * 31) + (this.hasTitle ? 1231 : 1237)) * 31 + (this.isSupportActionBar ? 1231 : 1237);
    }

    @NotNull
    public final String toString() {
        int textColor = this.textColor;
        int backgroundColor = this.backgroundColor;
        boolean hasTitle = this.hasTitle;
        boolean isSupportActionBar = this.isSupportActionBar;
        return i.r(a.v(textColor, backgroundColor, "ToolbarStyle(textColor=", ", backgroundColor=", ", hasTitle="), hasTitle, ", isSupportActionBar=", isSupportActionBar, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarStyle)) {
            return false;
        }
        ToolbarStyle toolbarStyle = (ToolbarStyle) obj;
        // Compares all four fields, in line with hashCode, so equal objects always hash alike.
        return this.textColor == toolbarStyle.textColor && this.backgroundColor == toolbarStyle.backgroundColor && this.hasTitle == toolbarStyle.hasTitle && this.isSupportActionBar == toolbarStyle.isSupportActionBar;
    }
}
