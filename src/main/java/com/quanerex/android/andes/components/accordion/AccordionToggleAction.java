/*
 * Wraps a handler as a Function0 that reports a new value to a Function1. For every id except 5 it
 * passes the inverse of the stored flag. Id 5 instead sends a SelectorEvent chosen by the flag.
 * Every case returns Unit.
 */
package com.quanerex.android.andes.components.accordion;

import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.SelectorEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccordionToggleAction implements Function0 {
    public final boolean $defaultStylesEnabled;
    public final Function1 $onToggle;
    // Selects which call invoke() makes
    public final int $classId;

    /**
     * Takes the id from the caller, and every id other than 5 acts the same. Passing 5 routes to
     * the selector branch, so the Function1 must then accept a SelectorEvent.
     */
    public AccordionToggleAction(int i2, boolean z2, Function1 function1) {
        this.$classId = i2;
        this.$onToggle = function1;
        this.$defaultStylesEnabled = z2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                // true ^ flag negates the flag: false gives true and true gives false.
                Boolean valueOf = Boolean.valueOf(true ^ this.$defaultStylesEnabled);
                this.$onToggle.invoke(valueOf);
                return Unit.INSTANCE;
            case 1:
                Boolean valueOf2 = Boolean.valueOf(true ^ this.$defaultStylesEnabled);
                this.$onToggle.invoke(valueOf2);
                return Unit.INSTANCE;
            case 2:
                Boolean valueOf3 = Boolean.valueOf(true ^ this.$defaultStylesEnabled);
                this.$onToggle.invoke(valueOf3);
                return Unit.INSTANCE;
            case 3:
                Boolean valueOf4 = Boolean.valueOf(true ^ this.$defaultStylesEnabled);
                this.$onToggle.invoke(valueOf4);
                return Unit.INSTANCE;
            case 4:
                Boolean valueOf5 = Boolean.valueOf(true ^ this.$defaultStylesEnabled);
                this.$onToggle.invoke(valueOf5);
                return Unit.INSTANCE;
            case 5:
                // A true flag sends OnConfirmedSelection; a false flag sends
                // OnConfirmedOptionalSelection.
                this.$onToggle.invoke(this.$defaultStylesEnabled ? SelectorEvent.OnConfirmedSelection.INSTANCE : SelectorEvent.OnConfirmedOptionalSelection.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                Boolean valueOf6 = Boolean.valueOf(true ^ this.$defaultStylesEnabled);
                this.$onToggle.invoke(valueOf6);
                return Unit.INSTANCE;
            case 7:
                Boolean valueOf7 = Boolean.valueOf(true ^ this.$defaultStylesEnabled);
                this.$onToggle.invoke(valueOf7);
                return Unit.INSTANCE;
            case 8:
                Boolean valueOf8 = Boolean.valueOf(true ^ this.$defaultStylesEnabled);
                this.$onToggle.invoke(valueOf8);
                return Unit.INSTANCE;
            default:
                Boolean valueOf9 = Boolean.valueOf(true ^ this.$defaultStylesEnabled);
                this.$onToggle.invoke(valueOf9);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes id 5 for the selector confirmation.
     */
    public AccordionToggleAction(boolean z2, Function1 function1) {
        this.$classId = 5;
        this.$defaultStylesEnabled = z2;
        this.$onToggle = function1;
    }
}
