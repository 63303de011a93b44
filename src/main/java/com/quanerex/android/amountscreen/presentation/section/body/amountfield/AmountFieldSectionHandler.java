/*
 * Applies amount-screen updates to an AmountFieldView as a Kotlin Function1 callback. The kind
 * given at construction picks one of two modes: 0 reads the argument as an AmountFieldEvent, and
 * any other value reads it as an AmountFieldState. In event mode the handler changes the amount
 * input's Idle or Error state, its helper text and the balance layout's visibility, or rebuilds
 * the whole field. In state mode it sets or clears focus on the input. Every step reads the view's
 * fields when it runs and skips any that are null, and each invocation returns Unit or throws.
 */
package com.quanerex.android.amountscreen.presentation.section.body.amountfield;

import android.view.View;

import com.quanerex.android.amountscreen.model.body.amountfield.AmountField;
import com.quanerex.android.amountscreen.model.body.amountfield.AmountFieldInput;
import com.quanerex.android.amountscreen.presentation.section.AmountFieldEvent;
import com.quanerex.android.amountscreen.presentation.section.AmountFieldState;
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple;
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState;
import com.quanerex.android.andesui.country.AndesCountry;
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency;
import com.quanerex.android.ccapcommons.extensions.StringExtensionsKt;
import com.quanerex.android.ccapcommons.extensions.ViewExtensionsKt2Kt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AmountFieldSectionHandler implements Function1 {
    /**
     * Picks the mode for the whole lifetime of this instance, because the field is final: 0
     * handles events, and every other value handles focus states.
     */
    public final int kind;
    /**
     * Shared view whose public fields (amountInput, balanceLayout, amountField, currency, country)
     * are read and changed on each call.
     */
    public final AmountFieldView amountFieldView;

    public AmountFieldSectionHandler(AmountFieldView amountFieldView, int kind) {
        this.kind = kind;
        this.amountFieldView = amountFieldView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AmountFieldView amountFieldView = this.amountFieldView;
        switch (this.kind) {
            case 0:
                // Under kind 0 the argument must be an AmountFieldEvent, or this cast throws
                // ClassCastException.
                AmountFieldEvent it = (AmountFieldEvent) obj;
                if (it instanceof AmountFieldEvent.ResetBalance) {
                    View view = amountFieldView.balanceLayout;
                    // The whole reset depends on balanceLayout. When it is null, the input's state
                    // and helper text are left as they were too.
                    if (view != null) {
                        AndesAmountFieldSimple andesAmountFieldSimple3 = amountFieldView.amountInput;
                        if (andesAmountFieldSimple3 != null) {
                            andesAmountFieldSimple3.setState(AndesAmountFieldState.Idle.INSTANCE);
                        }
                        AndesAmountFieldSimple andesAmountFieldSimple4 = amountFieldView.amountInput;
                        if (andesAmountFieldSimple4 != null) {
                            andesAmountFieldSimple4.setHelperText(null);
                        }
                        // 0 is View.VISIBLE. The balance row is shown again after the input
                        // returns to Idle with no helper text.
                        view.setVisibility(0);
                    }
                } else if (it instanceof AmountFieldEvent.BalanceChanged) {
                    AndesAmountFieldSimple andesAmountFieldSimple5 = amountFieldView.amountInput;
                    if (andesAmountFieldSimple5 != null) {
                        andesAmountFieldSimple5.setState(AndesAmountFieldState.Idle.INSTANCE);
                    }
                    AndesAmountFieldSimple andesAmountFieldSimple6 = amountFieldView.amountInput;
                    if (andesAmountFieldSimple6 != null) {
                        // The event's state string is the text to format, not a UI state.
                        String text = ((AmountFieldEvent.BalanceChanged) it).state;
                        AmountField amountField = amountFieldView.amountField;
                        AmountFieldInput input;
                        AndesMoneyAmountCurrency currency;
                        // Currency comes from amountField.input when amountField, its input and
                        // the currency are all present. Otherwise it falls back to the view's own
                        // currency field. For example, an amountField whose input has a null
                        // currency uses amountFieldView.currency.
                        if (amountField == null || (input = amountField.getInput()) == null
                                || (currency = input.getCurrency()) == null) {
                            currency = amountFieldView.currency;
                        }
                        AmountField amountField2 = amountFieldView.amountField;
                        AmountFieldInput input2;
                        AndesCountry country;
                        // Country is resolved with the same null-safe chain, independently of the
                        // currency. One can come from the input while the other comes from the
                        // view's fallback.
                        if (amountField2 == null || (input2 = amountField2.getInput()) == null
                                || (country = input2.getCountry()) == null) {
                            country = amountFieldView.country;
                        }
                        // The helper text shows the balance formatted with the resolved currency
                        // and country. The balance layout's visibility is not changed here.
                        andesAmountFieldSimple6.setHelperText(StringExtensionsKt.formatWithCurrency(text, currency, country));
                    }
                } else if (it instanceof AmountFieldEvent.HiddenBalance) {
                    View view2 = amountFieldView.balanceLayout;
                    if (view2 != null) {
                        // 8 is View.GONE, so the balance row stops taking layout space.
                        view2.setVisibility(8);
                    }
                } else if (it instanceof AmountFieldEvent.HelperMessage) {
                    AndesAmountFieldSimple andesAmountFieldSimple7 = amountFieldView.amountInput;
                    if (andesAmountFieldSimple7 != null) {
                        andesAmountFieldSimple7.setState(AndesAmountFieldState.Idle.INSTANCE);
                    }
                    AndesAmountFieldSimple andesAmountFieldSimple8 = amountFieldView.amountInput;
                    if (andesAmountFieldSimple8 != null) {
                        // Helper messages use the same formatting and currency/country fallback as
                        // balance text.
                        String text = ((AmountFieldEvent.HelperMessage) it).state;
                        AmountField amountField = amountFieldView.amountField;
                        AmountFieldInput input;
                        AndesMoneyAmountCurrency currency;
                        if (amountField == null || (input = amountField.getInput()) == null
                                || (currency = input.getCurrency()) == null) {
                            currency = amountFieldView.currency;
                        }
                        AmountField amountField2 = amountFieldView.amountField;
                        AmountFieldInput input2;
                        AndesCountry country;
                        if (amountField2 == null || (input2 = amountField2.getInput()) == null
                                || (country = input2.getCountry()) == null) {
                            country = amountFieldView.country;
                        }
                        andesAmountFieldSimple8.setHelperText(StringExtensionsKt.formatWithCurrency(text, currency, country));
                    }
                    // The balance row is hidden after the helper text is set, so the message takes
                    // the balance's place.
                    View view3 = amountFieldView.balanceLayout;
                    if (view3 != null) {
                        view3.setVisibility(8);
                    }
                } else if (it instanceof AmountFieldEvent.ErrorMessage) {
                    AndesAmountFieldSimple andesAmountFieldSimple9 = amountFieldView.amountInput;
                    if (andesAmountFieldSimple9 != null) {
                        // An error message is formatted the same way as a helper message, but the
                        // input is not first reset to Idle.
                        String text = ((AmountFieldEvent.ErrorMessage) it).state;
                        AmountField amountField = amountFieldView.amountField;
                        AmountFieldInput input;
                        AndesMoneyAmountCurrency currency;
                        if (amountField == null || (input = amountField.getInput()) == null
                                || (currency = input.getCurrency()) == null) {
                            currency = amountFieldView.currency;
                        }
                        AmountField amountField2 = amountFieldView.amountField;
                        AmountFieldInput input2;
                        AndesCountry country;
                        if (amountField2 == null || (input2 = amountField2.getInput()) == null
                                || (country = input2.getCountry()) == null) {
                            country = amountFieldView.country;
                        }
                        andesAmountFieldSimple9.setHelperText(StringExtensionsKt.formatWithCurrency(text, currency, country));
                    }
                    AndesAmountFieldSimple andesAmountFieldSimple10 = amountFieldView.amountInput;
                    if (andesAmountFieldSimple10 != null) {
                        // Error state is set after the helper text, so the text is shown in error
                        // styling. A later BalanceChanged, HelperMessage or ResetBalance event
                        // puts the input back to Idle.
                        andesAmountFieldSimple10.setState(AndesAmountFieldState.Error.INSTANCE);
                    }
                    View view4 = amountFieldView.balanceLayout;
                    if (view4 != null) {
                        view4.setVisibility(8);
                    }
                } else if (it instanceof AmountFieldEvent.PresetTagSelected) {
                    // The input's current decimal count is captured before any change so it can be
                    // restored afterwards. It stays null when amountInput is null.
                    Integer numberOfDecimals = null;
                    AndesAmountFieldSimple andesAmountFieldSimple11 = amountFieldView.amountInput;
                    if (andesAmountFieldSimple11 != null) {
                        numberOfDecimals = andesAmountFieldSimple11.getNumberOfDecimals();
                    }
                    AndesAmountFieldSimple andesAmountFieldSimple12 = amountFieldView.amountInput;
                    if (andesAmountFieldSimple12 != null) {
                        // Sets the preset value with its own decimals, then restores the field's previous setting
                        andesAmountFieldSimple12.setNumberOfDecimals(0);
                        AmountFieldEvent.PresetTagSelected presetTagSelected = (AmountFieldEvent.PresetTagSelected) it;
                        // The preset value is written under the preset's own decimal count. For
                        // example, a field set to 2 decimals with preset value "100" and 0
                        // decimals gets decimals 0, then value "100", then decimals back to 2.
                        andesAmountFieldSimple12.setNumberOfDecimals(presetTagSelected.numberOfDecimals);
                        andesAmountFieldSimple12.setValue(presetTagSelected.state);
                        // Restores the captured count, which may be null if getNumberOfDecimals
                        // returned null.
                        andesAmountFieldSimple12.setNumberOfDecimals(numberOfDecimals);
                    }
                } else if (it instanceof AmountFieldEvent.AmountFieldUpdated) {
                    AndesAmountFieldSimple andesAmountFieldSimple13 = amountFieldView.amountInput;
                    if (andesAmountFieldSimple13 != null) {
                        // Both listeners are detached and the keyboard hidden before the old input
                        // is removed, so the outgoing field has no callbacks left attached when
                        // the view is rebuilt.
                        andesAmountFieldSimple13.setOnTextChangedListener(null);
                    }
                    AndesAmountFieldSimple andesAmountFieldSimple14 = amountFieldView.amountInput;
                    if (andesAmountFieldSimple14 != null) {
                        andesAmountFieldSimple14.setOnTextPastedListener(null);
                    }
                    AndesAmountFieldSimple andesAmountFieldSimple15 = amountFieldView.amountInput;
                    if (andesAmountFieldSimple15 != null) {
                        ViewExtensionsKt2Kt.hideKeyboard(andesAmountFieldSimple15);
                    }
                    // Every child view is cleared, then the field is built again from the event's
                    // new AmountField model.
                    amountFieldView.removeAllViews();
                    amountFieldView.bindAmountField(((AmountFieldEvent.AmountFieldUpdated) it).amountField);
                } else {
                    // Any AmountFieldEvent subtype not matched above throws, in the same way as an
                    // exhaustive Kotlin when with no else branch.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            default:
                // Reached for every kind other than 0, and the argument must be an
                // AmountFieldState.
                AmountFieldState state = (AmountFieldState) obj;
                if (state instanceof AmountFieldState.Focused) {
                    AndesAmountFieldSimple andesAmountFieldSimple = amountFieldView.amountInput;
                    if (andesAmountFieldSimple != null) {
                        // Focus is requested first, then AmountFieldView.relayoutView is run on
                        // the same input.
                        andesAmountFieldSimple.setFocus(true);
                    }
                    AndesAmountFieldSimple andesAmountFieldSimple2 = amountFieldView.amountInput;
                    if (andesAmountFieldSimple2 != null) {
                        // relayoutView is static on AmountFieldView and is passed the input rather
                        // than called through the view instance.
                        AmountFieldView.relayoutView(andesAmountFieldSimple2);
                    }
                } else if (state instanceof AmountFieldState.Unfocused) {
                    AndesAmountFieldSimple andesAmountFieldSimple = amountFieldView.amountInput;
                    if (andesAmountFieldSimple != null) {
                        // Losing focus also hides the soft keyboard. Focus is cleared first and
                        // the keyboard hidden second.
                        andesAmountFieldSimple.setFocus(false);
                    }
                    AndesAmountFieldSimple andesAmountFieldSimple2 = amountFieldView.amountInput;
                    if (andesAmountFieldSimple2 != null) {
                        ViewExtensionsKt2Kt.hideKeyboard(andesAmountFieldSimple2);
                    }
                }
                // The state branch returns Unit just as the event branch does.
                return unit;
        }
    }
}
