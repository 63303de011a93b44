/*
 * Stores the full argument list of one AndesTextField call and makes that exact call when invoked
 * with a Composer. The list covers text, callbacks, modifier, keyboard settings, line limits,
 * visual transformation, interaction source, cursor brush, size, several Function2 slots and four
 * boolean switches. The constructor takes 27 values followed by four integers, and invoke forwards
 * the values in constructor order. It rewrites the three flag words with updateChangedFlags,
 * setting the lowest bit only on the first. seed goes last unchanged, and the call returns
 * Unit.INSTANCE. All fields are final, so every invoke passes the same references.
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

public final /* synthetic */ class TextFieldLambda implements Function2 {
    public final /* synthetic */ String        text;
    public final /* synthetic */ Function1     onValueChange;
    public final /* synthetic */ Modifier      modifier;
    public final /* synthetic */ boolean       enabled;
    public final /* synthetic */ boolean       readOnly;
    public final /* synthetic */ AndesTextFieldStyle config;
    public final /* synthetic */ KeyboardOptions keyboardOptions;
    public final /* synthetic */ KeyboardActions keyboardActions;
    public final /* synthetic */ boolean       singleLine;
    /**
     * maxLines and minLines are forwarded as stored, with no check here on their relation to each
     * other or to singleLine.
     */
    public final /* synthetic */ int           maxLines;
    public final /* synthetic */ int           minLines;
    public final /* synthetic */ VisualTransformation visualTransformation;

    public final /* synthetic */ Function1     onTextLayout;
    public final /* synthetic */ int           seed;
    /**
     * Filled from the constructor's i4, i5 and i6, and seed from the last integer, i7.
     */
    public final /* synthetic */ int           changedFlags, changedFlags2, changedFlags3;

    public final /* synthetic */ MutableInteractionSource interactionSource;
    public final /* synthetic */ Brush      cursorBrush;
    public final /* synthetic */ Function2 leadingIcon;
    public final /* synthetic */ AndesTextFieldSize size;
    public final /* synthetic */ Function2 trailingIcon;
    /**
     * onClick is a no-argument Function0, unlike the Function2 slots; in the constructor it sits
     * between leadingIcon and trailingIcon.
     */
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ Function2 prefix;
    public final /* synthetic */ Function2 suffix;
    public final /* synthetic */ boolean isError;

    /**
     * These follow isError in the constructor as z6, z7 and z8. Swapping two of them would still
     * compile, so their order has to be kept by hand when editing.
     */
    public final /* synthetic */ boolean hasHelper;
    public final /* synthetic */ boolean hasIcon;
    public final /* synthetic */ boolean hasPlaceholder;
    public final /* synthetic */ Function2 label;
    public final /* synthetic */ Function2 helper;

    public /* synthetic */ TextFieldLambda(String str, Function1 function1, Modifier modifier, boolean z2, boolean z3, AndesTextFieldStyle andesTextFieldStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z4, int i2, int i3, VisualTransformation visualTransformation, Function1 function12, MutableInteractionSource mutableInteractionSource, Brush brush, AndesTextFieldSize andesTextFieldSize, Function2 function2, Function0 function0, Function2 function22, Function2 function23, Function2 function24, boolean z5, boolean z6, boolean z7, boolean z8, Function2 function25, Function2 function26, int i4, int i5, int i6, int i7) {
        this.text = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z2;
        this.readOnly = z3;
        this.config = andesTextFieldStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = z4;
        this.maxLines = i2;
        this.minLines = i3;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = function12;
        this.interactionSource = mutableInteractionSource;
        this.cursorBrush = brush;
        this.size = andesTextFieldSize;
        this.leadingIcon = function2;
        this.onClick = function0;
        this.trailingIcon = function22;
        this.prefix = function23;
        this.suffix = function24;
        this.isError = z5;
        this.hasHelper = z6;
        this.hasIcon = z7;
        this.hasPlaceholder = z8;
        this.label = function25;
        this.helper = function26;
        this.changedFlags = i4;
        this.changedFlags2 = i5;
        this.changedFlags3 = i6;
        this.seed = i7;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 1 ORed in, so a stored changedFlags of 6 becomes 7
        // before updateChangedFlags. The other two pass through updateChangedFlags as stored.
        AndesTextFieldKt.AndesTextField(this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.config, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.size, this.leadingIcon, this.onClick, this.trailingIcon, this.prefix, this.suffix, this.isError, this.hasHelper, this.hasIcon, this.hasPlaceholder, this.label, this.helper, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3), this.seed);
        return Unit.INSTANCE;
    }
}
