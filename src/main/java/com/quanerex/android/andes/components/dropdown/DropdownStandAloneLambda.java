/*
 * Captures every argument of one DropdownStandAloneContent_r6ut0d8 call and replays it when
 * invoked with a Composer. The constructor copies the values in, and invoke hands them back out in
 * the same order, which differs from the field declaration order. changedFlags is updated with bit
 * 0 set, defaultFlags is updated without it, and extraFlags is passed as stored.
 */
package com.quanerex.android.andes.components.dropdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.andes.components.icon.AndesIconStyle;
import com.quanerex.android.andes.components.text.AndesTextStyle;
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownStandAloneLambda implements Function2 {
    public final Function2 content;

    public final boolean enabled;

    public final boolean expanded;
    public final Function2 leadingIcon;
    /**
     * Held as a plain float, like spacing, rather than as a Dp.
     */
    public final float elevation;
    public final int changedFlags;
    public final AndesTextStyle subtitleStyle;
    public final int defaultFlags;
    public final long backgroundColor;
    public final int extraFlags;
    public final Function2 trailingIcon;
    public final long titleColor;
    public final AndesThumbnailSize thumbnailStyle;
    public final AndesIconStyle iconStyle;
    public final long textColor;
    public final long subtitleColor;
    public final float spacing;
    public final long borderColor;
    public final long iconColor;
    public final AndesTextStyle titleStyle;
    /**
     * Many neighbouring arguments share a type, such as the long colors and the floats spacing and
     * elevation. The order here must therefore follow the callee's signature exactly, since a swap
     * would compile without error.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // A stored changedFlags of 6 enters updateChangedFlags as 7, while defaultFlags enters as
        // stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        AndesDropdownBaseKt.DropdownStandAloneContent_r6ut0d8(this.expanded, this.leadingIcon, this.trailingIcon, this.content, this.enabled, this.textColor, this.borderColor, this.thumbnailStyle, this.spacing, this.backgroundColor, this.titleStyle, this.titleColor, this.subtitleStyle, this.subtitleColor, this.elevation, this.iconColor, this.iconStyle, composer, updateChangedFlags, updatedDefaultFlags, this.extraFlags);
        return Unit.INSTANCE;
    }

    /**
     * Parameter order matches the order invoke passes the values to the callee.
     */
    public DropdownStandAloneLambda(boolean expanded, Function2 leadingIcon, Function2 trailingIcon, Function2 content, boolean enabled, long textColor, long borderColor, AndesThumbnailSize thumbnailStyle, float spacing, long backgroundColor, AndesTextStyle titleStyle, long titleColor, AndesTextStyle subtitleStyle, long subtitleColor, float elevation, long iconColor, AndesIconStyle iconStyle, int changedFlags, int defaultFlags, int extraFlags) {
        this.expanded = expanded;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
        this.enabled = enabled;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.thumbnailStyle = thumbnailStyle;
        this.spacing = spacing;
        this.backgroundColor = backgroundColor;
        this.titleStyle = titleStyle;
        this.titleColor = titleColor;
        this.subtitleStyle = subtitleStyle;
        this.subtitleColor = subtitleColor;
        this.elevation = elevation;
        this.iconColor = iconColor;
        this.iconStyle = iconStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }
}
