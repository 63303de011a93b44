/*
 * Captures every argument of an internal basic text field call so the call can be replayed later
 * as a two-argument Kotlin function. The constructor only stores its seventeen parameters, each in
 * the field of the same name. invoke passes the stored values, in constructor order, followed by
 * the Composer and Integer it is given, to recomposeInternalBasicTextField and returns that
 * result. There is no kind switch, so every instance targets that one function.
 */
package com.quanerex.android.mp3.components.textfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BasicTextFieldBridge implements Function2 {

    public final FujiTextFieldInputType inputType;
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final VisualTransformation visualTransformation;
    public final Function1 onValueChange;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int maxLines;
    /**
     * Three flag words captured at construction and handed on unchanged, in this order, just ahead
     * of the Composer and Integer.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Parameter order differs from field declaration order but matches the argument order in
     * invoke. A new parameter therefore has to take the same position in both.
     */
    public BasicTextFieldBridge(FujiTextFieldInputType inputType, MutableInteractionSource interactionSource, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, VisualTransformation visualTransformation, Function1 onValueChange, Brush cursorBrush, Function3 decorationBox, int changedFlags, int changedFlags2, int changedFlags3) {
        this.inputType = inputType;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onValueChange = onValueChange;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // All fields are final, so repeated invocations pass identical captured values. A p0 that
        // is not a Composer, or a p1 that is not an Integer, throws ClassCastException before the
        // call. A null p1 passes the cast and is forwarded as null.
        return InternalBasicTextFieldKt.recomposeInternalBasicTextField(
                inputType,
                interactionSource,
                modifier,
                enabled,
                readOnly,
                textStyle,
                keyboardOptions,
                keyboardActions,
                singleLine,
                maxLines,
                visualTransformation,
                onValueChange,
                cursorBrush,
                decorationBox,
                changedFlags,
                changedFlags2,
                changedFlags3,
                (Composer) p0,
                (Integer) p1);
    }
}
