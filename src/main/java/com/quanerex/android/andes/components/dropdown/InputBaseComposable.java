/*
 * Captures the arguments of one AndesDropdownBaseKt.InputBase_btPhgIc call and replays them when
 * invoked with a Composer. The constructor only stores values. invoke casts its first argument to
 * Composer, rebuilds the two flag words and forwards every field in constructor order, ending with
 * $default.
 */
package com.quanerex.android.andes.components.dropdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InputBaseComposable implements Function2 {
    public final boolean isDropdownExpanded;
    public final Function1 trailingContent;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    /**
     * borderColor is held as a raw long and cornerRadius as a plain float. iconColor and size are
     * kept as the Color and Dp objects the constructor received.
     */
    public final long borderColor;
    public final Color iconColor;
    public final Dp size;
    public final Shape shape;
    public final Shape containerShape;
    public final float cornerRadius;
    public final String text;
    public final Function2 leadingIcon;
    public final Function3 label;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public InputBaseComposable(boolean isDropdownExpanded, Function1 trailingContent, boolean enabled, boolean readOnly, boolean isError, long borderColor, Color iconColor, Dp size, Shape shape, Shape containerShape, float cornerRadius, String text, Function2 leadingIcon, Function3 label, int $changed, int $changed1, int $default) {
        this.isDropdownExpanded = isDropdownExpanded;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.size = size;
        this.shape = shape;
        this.containerShape = containerShape;
        this.cornerRadius = cornerRadius;
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.label = label;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only $changed gets its lowest bit set before updating, for example 2 becomes 3.
        // $changed1 is updated as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // Parameter order here must stay in step with InputBase_btPhgIc, with the Composer and the
        // two updated words placed between label and $default.
        AndesDropdownBaseKt.InputBase_btPhgIc(this.isDropdownExpanded, this.trailingContent, this.enabled, this.readOnly, this.isError, this.borderColor, this.iconColor, this.size, this.shape, this.containerShape, this.cornerRadius, this.text, this.leadingIcon, this.label, composer, updateChangedFlags, updateChangedFlags2, this.$default);
        return Unit.INSTANCE;
    }
}
