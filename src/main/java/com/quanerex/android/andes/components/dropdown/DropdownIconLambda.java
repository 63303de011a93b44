/*
 * Replays one AndesChevron call with the stored expansion state, colors and icon style, returning
 * whatever that call returns.
 */
package com.quanerex.android.andes.components.dropdown;

import androidx.compose.runtime.Composer;

import com.quanerex.android.andes.components.icon.AndesIconStyle;

import kotlin.jvm.functions.Function2;

public final class DropdownIconLambda implements Function2 {
    public final boolean expanded;
    public final long borderColor;

    public final long textColor;
    public final AndesIconStyle iconStyle;
    public final int changedFlags;
    /**
     * The changed flags reach AndesChevron exactly as stored, with neither bit 0 nor
     * updateChangedFlags applied. textColor precedes borderColor, as in the constructor.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        ((Integer) changed).intValue();
        return AndesDropdownBaseKt.AndesChevron(this.expanded, this.textColor, this.borderColor, this.iconStyle, (Composer) composerObject, this.changedFlags);
    }

    public DropdownIconLambda(boolean expanded, long textColor, long borderColor, AndesIconStyle iconStyle, int changedFlags) {
        this.expanded = expanded;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.iconStyle = iconStyle;
        this.changedFlags = changedFlags;
    }
}
