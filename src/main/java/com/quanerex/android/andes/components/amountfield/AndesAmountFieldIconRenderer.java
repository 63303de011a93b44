/*
 * Replays one AndesAmountField_H_0vbzA call as a two-argument function. The constructor stores its
 * thirty-two arguments in fields of the same order, and invoke passes them back in that order,
 * with the Composer from its first argument inserted before the four flag words. Three
 * changed-flag words are rebuilt with updateChangedFlags, the first with bit 0 set, while
 * defaultFlags is passed as stored. The result is always Unit.
 */
package com.quanerex.android.andes.components.amountfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AndesAmountFieldIconRenderer implements Function2 {
    /**
     * Fields action through borderStyle fill the first fifteen arguments of
     * AndesAmountField_H_0vbzA in declaration order; match them to that call by type and position:
     * String, Function1, Modifier, int, two Strings, int, ImageVector, two chars, five ints.
     */
    public final String action;
    public final Function1 onChange;
    public final Modifier modifier;
    public final int y;
    public final String borderRadius;
    public final String fontSize;
    public final int fontWeight;
    public final ImageVector minWidth;
    public final char maxWidth;
    public final char borderColor;
    public final int backgroundColor;
    public final int focusedBorderColor;
    public final int borderWidth;
    public final int errorBorderColor;
    public final int borderStyle;
    public final AmountFieldSize size;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 helperContent;
    public final boolean enabled;
    public final boolean readOnly;
    public final String helperText;
    public final boolean showSymbol;
    public final int keyboardType;
    public final KeyboardActions keyboardActions;
    public final Function1 onFocusChange;
    public final MutableInteractionSource interactionSource;
    public final AndesAmountFieldStyle colors;
    /**
     * Three changed-flag words plus a default mask for the target call.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Every parameter is copied into the field at the same position; with two chars and many
     * adjacent ints, a call site that swaps two of them still compiles, so argument order must be
     * checked against AndesAmountField_H_0vbzA.
     */
    public AndesAmountFieldIconRenderer(String str, Function1 function1, Modifier modifier, int i, String str2, String str3, int i2, ImageVector imageVector, char c, char c2, int i3, int i4, int i5, int i6, int i7, AmountFieldSize amountFieldSize, Function2 function2, Function2 function22, Function2 function23, boolean z, boolean z2, String str4, boolean z3, int i8, KeyboardActions keyboardActions, Function1 function12, MutableInteractionSource mutableInteractionSource, AndesAmountFieldStyle andesAmountFieldStyle, int i9, int i10, int i11, int i12) {
        this.action = str;
        this.onChange = function1;
        this.modifier = modifier;
        this.y = i;
        this.borderRadius = str2;
        this.fontSize = str3;
        this.fontWeight = i2;
        this.minWidth = imageVector;
        this.maxWidth = c;
        this.borderColor = c2;
        this.backgroundColor = i3;
        this.focusedBorderColor = i4;
        this.borderWidth = i5;
        this.errorBorderColor = i6;
        this.borderStyle = i7;
        this.size = amountFieldSize;
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.helperContent = function23;
        this.enabled = z;
        this.readOnly = z2;
        this.helperText = str4;
        this.showSymbol = z3;
        this.keyboardType = i8;
        this.keyboardActions = keyboardActions;
        this.onFocusChange = function12;
        this.interactionSource = mutableInteractionSource;
        this.colors = andesAmountFieldStyle;
        this.changedFlags = i9;
        this.changedFlags1 = i10;
        this.changedFlags2 = i11;
        this.defaultFlags = i12;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The second argument is ignored; flags come from the stored fields.
        Composer composer = (Composer) p0;
        // Bit 0 is set on the first word before updateChangedFlags, so the target recomposes as
        // forced; for changedFlags = 0 the value passed in is 1.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second and third words are rebuilt without that bit, and defaultFlags goes through
        // raw.
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        AndesAmountFieldKt.AndesAmountField_H_0vbzA(this.action, this.onChange, this.modifier, this.y, this.borderRadius, this.fontSize, this.fontWeight, this.minWidth, this.maxWidth, this.borderColor, this.backgroundColor, this.focusedBorderColor, this.borderWidth, this.errorBorderColor, this.borderStyle, this.size, this.leadingContent, this.trailingContent, this.helperContent, this.enabled, this.readOnly, this.helperText, this.showSymbol, this.keyboardType, this.keyboardActions, this.onFocusChange, this.interactionSource, this.colors, composer, iUpdateChangedFlags, iUpdateChangedFlags2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
