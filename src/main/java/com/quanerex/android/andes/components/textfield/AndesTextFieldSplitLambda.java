/*
 * Stores all the arguments of one AndesTextFieldSplit call and replays the call when Compose
 * restarts its recompose scope. The constructor copies each value into a final field in parameter
 * order. invoke takes the Composer from the runtime and refreshes the three change masks, setting
 * the forcing bit only on the first. It then calls AndesTextFieldSplit with the same text,
 * callbacks, slots and flags, followed by the masks and defaultFlags, and returns Unit. Lambdas,
 * the interaction source and the cursor brush are passed by reference. Each replay therefore
 * reuses the exact instances captured at construction.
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

public final class AndesTextFieldSplitLambda implements Function2 {

    /**
     * The text value from the original call. A replay always shows this captured value, even if
     * the caller's state has since moved on.
     */
    public final String text;

    public final Function1 onValueChange;

    public final Modifier modifier;

    public final boolean enabled;

    public final boolean readOnly;

    public final AndesTextFieldStyle colors;

    public final KeyboardOptions keyboardOptions;

    public final KeyboardActions keyboardActions;

    public final VisualTransformation visualTransformation;

    /**
     * Callbacks such as onValueChange, onFocusChanged and onClick are forwarded as the same
     * instances that were captured.
     */
    public final Function1 onFocusChanged;

    public final MutableInteractionSource interactionSource;

    public final Brush cursorBrush;

    public final AndesTextFieldSize size;

    /**
     * The composable slots from here to counter are Function2 values that are handed back
     * unchanged on every replay.
     */
    public final Function2 leadingContent;

    public final Function0 onClick;

    public final Function2 label;

    public final Function2 placeholder;

    public final Function2 trailingIcon;

    public final Function2 prefix;

    public final Function2 suffix;

    public final boolean singleLine;

    public final boolean isError;

    /**
     * showHelper and hasSupportText are forwarded as separate booleans between isError and
     * supportingText. invoke passes them on and does not combine them.
     */
    public final boolean showHelper;

    public final boolean hasSupportText;

    public final Function2 supportingText;

    public final Function2 counter;

    /**
     * changedFlags, changedFlags1 and changedFlags2 are the change masks sent after the composer.
     */
    public final int changedFlags;

    public final int changedFlags1;

    public final int changedFlags2;

    /**
     * Forwarded last and never rewritten, unlike the three change masks.
     */
    public final int defaultFlags;

    public AndesTextFieldSplitLambda(String text, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, AndesTextFieldStyle colors, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, VisualTransformation visualTransformation, Function1 onFocusChanged, MutableInteractionSource interactionSource, Brush cursorBrush, AndesTextFieldSize size, Function2 leadingContent, Function0 onClick, Function2 label, Function2 placeholder, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean singleLine, boolean isError, boolean showHelper, boolean hasSupportText, Function2 supportingText, Function2 counter, int changedFlags, int changedFlags1, int changedFlags2, int defaultFlags) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = colors;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.onFocusChanged = onFocusChanged;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.size = size;
        this.leadingContent = leadingContent;
        this.onClick = onClick;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.isError = isError;
        this.showHelper = showHelper;
        this.hasSupportText = hasSupportText;
        this.supportingText = supportingText;
        this.counter = counter;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 marks the replay as forced, so the body runs instead of skipping. For example, a
        // stored 0b0100 becomes 0b0101 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second and third masks are refreshed without the forcing bit.
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The argument order must match AndesTextFieldSplit's parameters exactly. The composer
        // follows counter, and then come the three refreshed masks and defaultFlags.
        AndesTextFieldSplitKt.AndesTextFieldSplit(this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.colors, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.onFocusChanged, this.interactionSource, this.cursorBrush, this.size, this.leadingContent, this.onClick, this.label, this.placeholder, this.trailingIcon, this.prefix, this.suffix, this.singleLine, this.isError, this.showHelper, this.hasSupportText, this.supportingText, this.counter, composer, updatedFlags, updatedFlags1, updatedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
