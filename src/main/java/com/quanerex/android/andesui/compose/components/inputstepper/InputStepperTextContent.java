/*
 * Holds every argument of one AndesInputStepper call that takes a String text, and replays that
 * call when invoked with a Composer. Besides the text it stores the minus and plus callbacks, the
 * modifier, label, support text, size, style, six state flags, four slot lambdas including
 * actionContent, two interaction sources and three int flag words. invoke casts its first argument
 * to Composer and forwards the stored fields in the same order. actionContent is the extra slot
 * that the value and float variants do not carry.
 */
package com.quanerex.android.andesui.compose.components.inputstepper;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputStepperTextContent implements Function2 {
    /**
     * Fourth slot lambda. It is forwarded after helperContent and before the interaction sources.
     */
    public final Function2 $actionContent;
    public final MutableInteractionSource $interactionSource;
    public final MutableInteractionSource $pressSource;
    /**
     * First flag word. invoke sets its lowest bit and then applies updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Second flag word. updateChangedFlags is applied with no bit set.
     */
    public final int $$changed1;
    /**
     * Forwarded as stored, as the last argument.
     */
    public final int $$default;
    public final boolean $clickable;
    public final boolean $enabled;
    public final boolean $error;
    public final boolean $focusable;
    public final Function2 $helperContent;
    public final Function2 $leadingContent;
    public final boolean $loading;
    public final Modifier $modifier;
    public final Function0 $onMinusClick;
    public final Function0 $onPlusClick;
    /**
     * String that selects the text overload of AndesInputStepper. It is forwarded as the first
     * argument.
     */
    public final String $text;
    public final boolean $visible;
    public final Function2 $trailingContent;
    public final String $label;
    public final String $supportText;
    public final InputStepperStyle $style;
    public final InputStepperSize $size;

    /**
     * Parameter order matches the forwarding order in invoke, which inserts the Composer after
     * pressSource.
     */
    public InputStepperTextContent(String text, Function0 onMinusClick, Function0 onPlusClick, Modifier modifier, String label, String supportText, InputStepperSize size, InputStepperStyle style, boolean enabled, boolean visible, boolean focusable, boolean loading, boolean clickable, boolean error, Function2 leadingContent, Function2 trailingContent, Function2 helperContent, Function2 actionContent, MutableInteractionSource interactionSource, MutableInteractionSource pressSource, int changed, int changed1, int defaults) {
        this.$text = text;
        this.$onMinusClick = onMinusClick;
        this.$onPlusClick = onPlusClick;
        this.$modifier = modifier;
        this.$label = label;
        this.$supportText = supportText;
        this.$size = size;
        this.$style = style;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$focusable = focusable;
        this.$loading = loading;
        this.$clickable = clickable;
        this.$error = error;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$helperContent = helperContent;
        this.$actionContent = actionContent;
        this.$interactionSource = interactionSource;
        this.$pressSource = pressSource;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Example: a stored $$changed of 2 (binary 10) becomes 3 (11) before updateChangedFlags.
        // The changed argument is cast to Integer and otherwise unused, so a non-Integer value
        // throws ClassCastException.
        InputStepperKt.AndesInputStepper(this.$text, this.$onMinusClick, this.$onPlusClick, this.$modifier, this.$label, this.$supportText, this.$size, this.$style, this.$enabled, this.$visible, this.$focusable, this.$loading, this.$clickable, this.$error, this.$leadingContent, this.$trailingContent, this.$helperContent, this.$actionContent, this.$interactionSource, this.$pressSource, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        // Returns Unit.INSTANCE regardless of the call above.
        return Unit.INSTANCE;
    }
}
