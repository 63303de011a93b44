/*
 * Captures the full argument list of one AndesDropdownBaseKt.InputBaseDropdownMultiple_xHwNKE0
 * call and replays it when invoked with a Composer: thirty-three values plus four changed words
 * and two default words. The constructor stores values without checks. invoke rebuilds the four
 * changed words and forwards every field in constructor order. Many parameters share a type (nine
 * floats, five longs, two Shapes, two AndesTextStyle values), so a swapped argument still
 * compiles. The constructor parameters, the assignments and the call must therefore be reordered
 * together.
 */
package com.quanerex.android.andes.components.dropdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.quanerex.android.andes.components.tag.AndesTagSize2;
import com.quanerex.android.andes.components.tag.AndesTagStyle;
import com.quanerex.android.andes.components.text.AndesTextStyle;
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InputBaseDropdownMultipleComposable implements Function2 {
    public final Modifier modifier;
    public final boolean isError;
    public final Function1 onValueChange;
    public final Function2 trailingContent;
    public final Function2 leadingContent;
    public final Function2 label;
    public final Function2 helperContent;
    public final boolean isVisible;
    public final boolean readOnly;
    public final boolean expanded;
    public final String text;
    /**
     * Dimensions from containerHeight to componentSize are bare floats and the colors are bare
     * longs, so nothing in the type tells one from another.
     */
    public final float containerHeight;
    public final long backgroundColor;
    public final long borderColor;
    public final float leadingIconSize;
    public final float trailingIconSize;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final Shape shape;
    public final Shape containerShape;
    public final float elevation;
    public final float iconSize;
    public final long iconColor;
    /**
     * placeholder and textStyle share the AndesTextStyle type. value is the only three-argument
     * lambda among the captured fields.
     */
    public final AndesTextStyle placeholder;
    public final AndesTagSize2 tagSize;
    public final float tagSpacing;
    public final long trailingIconColor;
    public final long tintColor;
    public final AndesThumbnailSize leadingSize;
    public final float componentSize;
    public final Function3 value;
    public final AndesTagStyle tagStyle;
    public final AndesTextStyle textStyle;
    /**
     * The four changed words are rewritten in invoke, while $default and $default1 are forwarded
     * exactly as stored.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final int $changed3;
    public final int $default;
    public final int $default1;

    public InputBaseDropdownMultipleComposable(Modifier modifier, boolean isError, Function1 onValueChange, Function2 trailingContent, Function2 leadingContent, Function2 label, Function2 helperContent, boolean isVisible, boolean readOnly, boolean expanded, String text, float containerHeight, long backgroundColor, long borderColor, float leadingIconSize, float trailingIconSize, float horizontalPadding, float verticalPadding, Shape shape, Shape containerShape, float elevation, float iconSize, long iconColor, AndesTextStyle placeholder, AndesTagSize2 tagSize, float tagSpacing, long trailingIconColor, long tintColor, AndesThumbnailSize leadingSize, float componentSize, Function3 value, AndesTagStyle tagStyle, AndesTextStyle textStyle, int $changed, int $changed1, int $changed2, int $changed3, int $default, int $default1) {
        this.modifier = modifier;
        this.isError = isError;
        this.onValueChange = onValueChange;
        this.trailingContent = trailingContent;
        this.leadingContent = leadingContent;
        this.label = label;
        this.helperContent = helperContent;
        this.isVisible = isVisible;
        this.readOnly = readOnly;
        this.expanded = expanded;
        this.text = text;
        this.containerHeight = containerHeight;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.leadingIconSize = leadingIconSize;
        this.trailingIconSize = trailingIconSize;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.shape = shape;
        this.containerShape = containerShape;
        this.elevation = elevation;
        this.iconSize = iconSize;
        this.iconColor = iconColor;
        this.placeholder = placeholder;
        this.tagSize = tagSize;
        this.tagSpacing = tagSpacing;
        this.trailingIconColor = trailingIconColor;
        this.tintColor = tintColor;
        this.leadingSize = leadingSize;
        this.componentSize = componentSize;
        this.value = value;
        this.tagStyle = tagStyle;
        this.textStyle = textStyle;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$changed2 = $changed2;
        this.$changed3 = $changed3;
        this.$default = $default;
        this.$default1 = $default1;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only the first word gets its lowest bit set before all four pass through
        // updateChangedFlags one by one. For example, 8 becomes 9, while the other three go in
        // with their stored bits.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed2);
        int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$changed3);
        // The Composer and the four updated words follow textStyle, and $default then $default1
        // close the list.
        AndesDropdownBaseKt.InputBaseDropdownMultiple_xHwNKE0(this.modifier, this.isError, this.onValueChange, this.trailingContent, this.leadingContent, this.label, this.helperContent, this.isVisible, this.readOnly, this.expanded, this.text, this.containerHeight, this.backgroundColor, this.borderColor, this.leadingIconSize, this.trailingIconSize, this.horizontalPadding, this.verticalPadding, this.shape, this.containerShape, this.elevation, this.iconSize, this.iconColor, this.placeholder, this.tagSize, this.tagSpacing, this.trailingIconColor, this.tintColor, this.leadingSize, this.componentSize, this.value, this.tagStyle, this.textStyle, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, updateChangedFlags4, this.$default, this.$default1);
        return Unit.INSTANCE;
    }
}
