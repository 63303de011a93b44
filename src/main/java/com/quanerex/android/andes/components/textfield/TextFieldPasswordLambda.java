/*
 * Stores every argument of one AndesTextFieldPassword call and makes that call when invoked with a
 * Composer, in the same manner as TextFieldLambda but with a shorter list. The constructor takes
 * 22 values and four integers, and invoke forwards the values in constructor order. It rewrites
 * the three flag words with updateChangedFlags, setting the lowest bit only on the first. seed is
 * passed last and the call returns Unit.INSTANCE. Fields are final, so each invoke repeats the
 * call with the same references.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TextFieldPasswordLambda implements Function2 {
    public final /* synthetic */ String              text;
    public final /* synthetic */ Function1           onValueChange;
    /**
     * Here enabled comes before modifier, the reverse of TextFieldLambda, matching the order in
     * which AndesTextFieldPassword receives them.
     */
    public final /* synthetic */ boolean             enabled;
    public final /* synthetic */ Modifier            modifier;
    public final /* synthetic */ Function0           onClick;
    public final /* synthetic */ boolean             readOnly;
    public final /* synthetic */ AndesTextFieldStyle config;
    public final /* synthetic */ KeyboardOptions     keyboardOptions;
    public final /* synthetic */ KeyboardActions     keyboardActions;
    public final /* synthetic */ Function1           onTextLayout;
    public final /* synthetic */ MutableInteractionSource interactionSource;
    public final /* synthetic */ Brush               cursorBrush;
    public final /* synthetic */ AndesTextFieldSize  size;
    public final /* synthetic */ VisualTransformation visualTransformation;
    public final /* synthetic */ Function2         leadingIcon;
    /**
     * trailingIcon is a Function0 here, not the Function2 that TextFieldLambda uses, and it is
     * forwarded with that type.
     */
    public final /* synthetic */ Function0         trailingIcon;

    public final /* synthetic */ int                 seed;
    /**
     * Set from the constructor's i2, i3 and i4, with seed taken from i5.
     */
    public final /* synthetic */ int changedFlags, changedFlags2, changedFlags3;
    public final /* synthetic */ boolean hasHelper;
    public final /* synthetic */ boolean hasIcon;
    public final /* synthetic */ boolean hasPlaceholder;
    /**
     * Declared after the three has-flags but filled first of the four booleans, from z4, and it
     * also comes first of them in the call.
     */
    public final /* synthetic */ boolean isError;
    public final /* synthetic */ Function2           label;
    public final /* synthetic */ Function2         helper;

    public /* synthetic */ TextFieldPasswordLambda(String str, Function1 function1, boolean z2, Modifier modifier, Function0 function0, boolean z3, AndesTextFieldStyle andesTextFieldStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 function12, MutableInteractionSource mutableInteractionSource, Brush brush, AndesTextFieldSize andesTextFieldSize, VisualTransformation visualTransformation, Function2 function2, Function0 function02, boolean z4, boolean z5, boolean z6, boolean z7, Function2 function22, Function2 function23, int i2, int i3, int i4, int i5) {
        this.text = str;
        this.onValueChange = function1;
        this.enabled = z2;
        this.modifier = modifier;
        this.onClick = function0;
        this.readOnly = z3;
        this.config = andesTextFieldStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.onTextLayout = function12;
        this.interactionSource = mutableInteractionSource;
        this.cursorBrush = brush;
        this.size = andesTextFieldSize;
        this.visualTransformation = visualTransformation;
        this.leadingIcon = function2;
        this.trailingIcon = function02;
        this.isError = z4;
        this.hasHelper = z5;
        this.hasIcon = z6;
        this.hasPlaceholder = z7;
        this.label = function22;
        this.helper = function23;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
        this.changedFlags3 = i4;
        this.seed = i5;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // As in TextFieldLambda, only changedFlags gains bit 1, so a stored 0 enters
        // updateChangedFlags as 1.
        AndesTextFieldPasswordKt.AndesTextFieldPassword(this.text, this.onValueChange, this.enabled, this.modifier, this.onClick, this.readOnly, this.config, this.keyboardOptions, this.keyboardActions, this.onTextLayout, this.interactionSource, this.cursorBrush, this.size, this.visualTransformation, this.leadingIcon, this.trailingIcon, this.isError, this.hasHelper, this.hasIcon, this.hasPlaceholder, this.label, this.helper, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3), this.seed);
        return Unit.INSTANCE;
    }
}
