/*
 * Watches an amount field. After each non-blank edit it may let the view reformat the text, then
 * reports the parsed amount to the view's event. It then checks the amount against the view's min
 * and max and fires the matching callback. It detaches itself while working and attaches a fresh
 * instance at the end.
 */
package com.quanerex.android.credits.ui_components.components.views.inputs;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanerex.android.credits.ui_components.components.utils.StringExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AmountTextWatcher implements TextWatcher {
    public final AmountInputView view;

    public AmountTextWatcher(AmountInputView amountInputView) {
        this.view = amountInputView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            return;
        }
        // Null or blank text returns before the listener is removed, so no callbacks fire and this
        // watcher stays attached.
        boolean isBlank = StringsKt.isBlank(editable);
        boolean z = false;
        if (isBlank) {
            return;
        }
        String amount = editable.toString();
        AmountInputView amountInputView = this.view;
        // Detached so that edits made to the field during this pass, for example by
        // onAmountTextChanged, don't re-enter afterTextChanged.
        amountInputView.getInputView$components_release().removeTextChangedListener(this);
        // onAmountTextChanged runs unless the text is non-empty and either StringsKt.n check (",0"
        // or ".0") returns true. The non-short-circuit | always runs both checks.
        if (!(amount.length() == 0 ? false : StringsKt.n(amount, ",0", false) | StringsKt.n(amount, ".0", false))) {
            z = true;
        }
        if (z) {
            amountInputView.onAmountTextChanged(amount);
        }
        Function1<Double, Unit> event = amountInputView.getEvent();
        if (event != null) {
            String amount2 = amountInputView.getAmount(amount, false);
            // An amount that is not numeric is still reported, as 0.0.
            event.invoke(Double.valueOf(StringExtensionKt.isNumeric(amount2) ? Double.parseDouble(amount2) : 0.0d));
        }
        String amount3 = amountInputView.getAmount(amount, false);
        if (StringExtensionKt.isNumeric(amount3) && amount3.length() > 0) {
            double parseDouble = Double.parseDouble(amount3);
            double minValue = amountInputView.minValue;
            // Both bounds are inclusive: with min 10 and max 100, 100 fires rangeCallback and
            // 100.01 fires outOfRangeCallback.
            if (parseDouble <= amountInputView.maxValue && minValue <= parseDouble) {
                Function0 function0 = amountInputView.rangeCallback;
                if (function0 != null) {
                    function0.invoke();
                }
            } else {
                Function0 function0 = amountInputView.outOfRangeCallback;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        } else {
            // An empty or non-numeric amount goes to getOutOfRangeEvent, not to
            // outOfRangeCallback.
            Function0<Unit> outOfRangeEvent = amountInputView.getOutOfRangeEvent();
            if (outOfRangeEvent != null) {
                outOfRangeEvent.invoke();
            }
        }
        amountInputView.getInputView$components_release().addTextChangedListener(new AmountTextWatcher(amountInputView));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
