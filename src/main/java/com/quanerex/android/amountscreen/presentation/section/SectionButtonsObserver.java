/*
 * Observer callbacks that apply observed values to the amount screen's footer buttons, with one
 * behaviour per variant. Variant 0 forwards an AmountScreenEvent2 to the screen's event handler.
 * Variants 1 and 2 apply a Boolean to the secondary button's visibility or enabled state. Any
 * other variant reacts to a PrimaryButtonEvent. Every button branch reads the button from
 * footerView and does nothing when that button is null.
 */
package com.quanerex.android.amountscreen.presentation.section;

import android.view.View;

import com.quanerex.android.andesui.button.AndesButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SectionButtonsObserver implements Function1 {
    public final int variant;
    public final AmountScreenView amountScreenView;

    public SectionButtonsObserver(AmountScreenView amountScreenView, int i) {
        this.variant = i;
        this.amountScreenView = amountScreenView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Starts as 8, View.GONE, and becomes 0, View.VISIBLE, only when the observed flag is
        // true; for example, false hides the button and frees its layout space.
        int i = 8;
        AmountScreenView amountScreenView = this.amountScreenView;
        switch (this.variant) {
            case 0:
                return AmountScreenView.handleAmountScreenEvent(amountScreenView, (AmountScreenEvent2) obj);
            case 1:
                Boolean isVisible = (Boolean) obj;
                View secondaryButton = amountScreenView.footerView.getSecondaryButton();
                if (secondaryButton != null) {
                    // The Boolean is unboxed only after the null check on the button, so a null
                    // value throws NullPointerException only when the button exists.
                    if (isVisible.booleanValue()) {
                        i = 0;
                    }
                    secondaryButton.setVisibility(i);
                }
                return Unit.INSTANCE;
            case 2:
                Boolean isEnabled = (Boolean) obj;
                AndesButton secondaryButton2 = amountScreenView.footerView.getSecondaryButton();
                if (secondaryButton2 != null) {
                    // The Boolean is unboxed here, so a null value throws NullPointerException
                    // once the button exists.
                    secondaryButton2.setEnabled(isEnabled);
                }
                return Unit.INSTANCE;
            default:
                PrimaryButtonEvent event = (PrimaryButtonEvent) obj;
                int i2 = AmountScreenView.$stable;
                // Enabled and disabled events toggle only the primary button.
                if (event instanceof PrimaryButtonEvent.PrimaryButtonEnabled) {
                    AndesButton primaryButton = amountScreenView.footerView.getPrimaryButton();
                    if (primaryButton != null) {
                        primaryButton.setEnabled(true);
                    }
                } else if (event instanceof PrimaryButtonEvent.PrimaryButtonDisabled) {
                    AndesButton primaryButton2 = amountScreenView.footerView.getPrimaryButton();
                    if (primaryButton2 != null) {
                        primaryButton2.setEnabled(false);
                    }
                } else {
                    View secondaryButton3 = amountScreenView.footerView.getSecondaryButton();
                    if (secondaryButton3 != null) {
                        secondaryButton3.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
