/*
 * Captures one AndesCheckBox call, including its single changed mask and its default mask, and
 * replays it with a fresh Composer when the runtime invokes this object. invoke copies each field
 * into a local, forces the lowest changed bit, and passes the default mask unchanged. It then
 * returns Unit.INSTANCE.
 */
package com.quanerex.android.andes.components.checkbox;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that calls AndesCheckBox again with the captured arguments.
 */
public final class AndesCheckBoxComposable implements Function2 {
    public final Modifier checkboxModifier;
    public final boolean indeterminate;
    public final Function1 onCheckedChange;
    public final AndesCheckBoxStyle colors;
    /**
     * Marks the parameters the caller left at their defaults. It goes to AndesCheckBox as stored,
     * so the same parameters are defaulted again on replay.
     */
    public final int $defaultMask;
    public final Function2 icon;
    public final Function2 label;
    public final MutableInteractionSource interactionSource;
    public final boolean focusable;
    public final boolean showLabel;
    public final boolean enabled;
    /**
     * This is the only changed mask, so the flags for all ten parameters share this single int.
     */
    public final int $changedMask;

    /**
     * Constructor order must match AndesCheckBox. label and icon are both Function2, and
     * focusable, enabled, showLabel and indeterminate are all boolean, so swapping any of them
     * compiles without error.
     */
    public AndesCheckBoxComposable(boolean focusable, Function1 onCheckedChange, Modifier checkboxModifier, boolean enabled, boolean showLabel, boolean indeterminate, AndesCheckBoxStyle colors, MutableInteractionSource interactionSource, Function2 label, Function2 icon, int changedMask, int defaultMask) {
        this.focusable = focusable;
        this.onCheckedChange = onCheckedChange;
        this.checkboxModifier = checkboxModifier;
        this.enabled = enabled;
        this.showLabel = showLabel;
        this.indeterminate = indeterminate;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.label = label;
        this.icon = icon;
        this.$changedMask = changedMask;
        this.$defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is unboxed only for the cast and then ignored. A null or
        // non-Integer value throws before the checkbox is recomposed.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Each field is read into a local of the same name before the call. The argument list
        // below therefore reads in the callee's order.
        boolean focusable = this.focusable;
        Function1 onCheckedChange = this.onCheckedChange;
        Modifier checkboxModifier = this.checkboxModifier;
        boolean enabled = this.enabled;
        boolean showLabel = this.showLabel;
        boolean indeterminate = this.indeterminate;
        AndesCheckBoxStyle colors = this.colors;
        MutableInteractionSource interactionSource = this.interactionSource;
        Function2 label = this.label;
        Function2 icon = this.icon;
        // ORing in 1 sets the lowest bit, asking the runtime to recompose AndesCheckBox rather
        // than skip it. The result then passes through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedMask | 1);
        int $defaultMask = this.$defaultMask;
        AndesCheckBoxKt.AndesCheckBox(focusable, onCheckedChange, checkboxModifier, enabled, showLabel, indeterminate, colors, interactionSource, label, icon, composer, changedFlags, $defaultMask);
        return Unit.INSTANCE;
    }
}
