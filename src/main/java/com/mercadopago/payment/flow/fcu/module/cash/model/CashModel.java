/*
 * Resets a first-time flag for the cash flow in the app's default preferences.
 */
package com.mercadopago.payment.flow.fcu.module.cash.model;

import android.content.SharedPreferences;

import com.mercadopago.payment.flow.fcu.core.utils.PreferenceHelper;

public final class CashModel {
    /**
     * Stores false under seen_ftu_cash; apply() updates the in-memory preferences at once and
     * writes to disk in the background.
     */
    public final void setShowCashFtu() {
        SharedPreferences defaultPreferences = PreferenceHelper.INSTANCE.getDefaultPreferences();
        SharedPreferences.Editor editor = defaultPreferences.edit();
        editor.putBoolean("seen_ftu_cash", false);
        editor.apply();
    }
}
