/*
 * Reacts to each edit of the bank search text: it passes the whole current text to the view model
 * and sends a search tracking event that carries the same text under the "query" key. Only
 * onTextChanged does any work; the before and after hooks are left empty.
 */
package com.mercadopago.android.moneyin.v2.pse.searchbank;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanerex.android.dami_ui_components.utils.TrackingUtils;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PseSearchBankTextWatcher implements TextWatcher {
    public final PseSearchBankActivity activity;

    public PseSearchBankTextWatcher(PseSearchBankActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Runs on every change, deletions included, so one view model update and one tracking event
     * are produced for each change.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int defaultValue = PseSearchBankActivity.DEFAULT_VALUE;
        PseSearchBankActivity activity = this.activity;
        // String.valueOf turns a null sequence into the text "null" rather than failing.
        activity.getViewModel().onTextChanged(String.valueOf(charSequence));
        TrackingUtils utils = activity.getUtilsHelper();
        HashMap hashMapOf = MapsKt.hashMapOf(TuplesKt.to("query", String.valueOf(charSequence)));
        // Throws NullPointerException if no tracking helper is available, after the view model has
        // already been updated.
        utils.getClass();
        TrackingUtils.sendEvent("/money_in/pse/bank_search/search", hashMapOf);
    }
}
