/*
 * Captures the full argument list of one AndesTextFieldInput_PF06tPk call and replays it when
 * Compose restarts the scope. The constructor only copies values into final fields. invoke
 * refreshes the three change masks, forcing the first one, and calls the function with the stored
 * arguments and the Composer it is given, then returns Unit. The stored objects themselves, such
 * as the interaction source, focus state and scroll state, are passed by reference. Every replay
 * therefore works on the same instances that were captured.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AndesTextFieldInputLambda implements Function2 {
    public final AndesTextFieldStyle colors;

    public final boolean enabled;

    public final boolean readOnly;

    public final boolean singleLine;

    public final MutableInteractionSource interactionSource;

    public final float cornerRadius;

    /**
     * Stored by reference and handed back on each replay, so any focus value written during one
     * composition is seen by the next.
     */
    public final MutableState focusedState;

    public final Function2 leading;

    public final AndesTextFieldSize size;

    public final Function2 trailing;

    /**
     * Despite its name, this value is passed to AndesTextFieldInput_PF06tPk as an ordinary int
     * argument between trailing and elevation, not as a change mask.
     */
    public final int changedFlags;

    public final float elevation;

    public final ScrollState scrollState;

    public final Function2 prefix;

    public final Function2 suffix;

    public final String helperText;

    /**
     * maxCount, minLength, maxLength and limit are boxed and may be null. They are forwarded
     * without any check here.
     */
    public final Integer maxCount;

    public final Function1 onCounterChange;

    public final Function2 supportingText;

    public final Function0 onClick;

    public final boolean isError;

    public final boolean isPassword;

    public final Function2 counter;

    public final Integer minLength;

    public final Integer maxLength;

    public final Integer limit;

    public final boolean hasFocus;

    /**
     * changedFlags2, changedFlags1 and changedFlags22 are the three change masks, passed in that
     * order right after the composer. defaultFlags follows them.
     */
    public final int changedFlags2;

    public final int changedFlags1;

    public final int changedFlags22;

    /**
     * Forwarded as the final argument exactly as captured. Unlike the three masks, it is never
     * passed through updateChangedFlags.
     */
    public final int defaultFlags;

    public AndesTextFieldInputLambda(AndesTextFieldStyle colors, boolean enabled, boolean readOnly, boolean singleLine, MutableInteractionSource interactionSource, float cornerRadius, MutableState focusedState, Function2 leading, AndesTextFieldSize size, Function2 trailing, int changedFlags, float elevation, ScrollState scrollState, Function2 prefix, Function2 suffix, String helperText, Integer maxCount, Function1 onCounterChange, Function2 supportingText, Function0 onClick, boolean isError, boolean isPassword, Function2 counter, Integer minLength, Integer maxLength, Integer limit, boolean hasFocus, int changedFlags2, int changedFlags1, int changedFlags22, int defaultFlags) {
        this.colors = colors;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.cornerRadius = cornerRadius;
        this.focusedState = focusedState;
        this.leading = leading;
        this.size = size;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.elevation = elevation;
        this.scrollState = scrollState;
        this.prefix = prefix;
        this.suffix = suffix;
        this.helperText = helperText;
        this.maxCount = maxCount;
        this.onCounterChange = onCounterChange;
        this.supportingText = supportingText;
        this.onClick = onClick;
        this.isError = isError;
        this.isPassword = isPassword;
        this.counter = counter;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.limit = limit;
        this.hasFocus = hasFocus;
        this.changedFlags2 = changedFlags2;
        this.changedFlags1 = changedFlags1;
        this.changedFlags22 = changedFlags22;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first mask gets bit 0, which forces the body to run instead of skipping. For
        // example, a stored 0b1000 becomes 0b1001 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1);
        // The second and third masks are refreshed without the forcing bit.
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags22);
        // The argument order must track the function's parameter list exactly. Swapping
        // changedFlags and changedFlags2 here would feed a mask in as a parameter value.
        AndesTextFieldBaseKt.AndesTextFieldInput_PF06tPk(this.colors, this.enabled, this.readOnly, this.singleLine, this.interactionSource, this.cornerRadius, this.focusedState, this.leading, this.size, this.trailing, this.changedFlags, this.elevation, this.scrollState, this.prefix, this.suffix, this.helperText, this.maxCount, this.onCounterChange, this.supportingText, this.onClick, this.isError, this.isPassword, this.counter, this.minLength, this.maxLength, this.limit, this.hasFocus, composer, updatedFlags, updatedFlags1, updatedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
