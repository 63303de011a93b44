/*
 * Supplies the scanner activity's SharedPreferences lazily as a Function0, so the file is looked
 * up only when invoke is called.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class SharedPreferencesProvider implements Function0<SharedPreferences> {

    public final AccountScannerComposeActivity activity;

    public SharedPreferencesProvider(AccountScannerComposeActivity activity) {
        this.activity = activity;
    }

    // Opens the app's default shared preferences file.
    @Override
    public final SharedPreferences invoke() {
        AccountScannerComposeActivity owner = this.activity;
        Context thisActivity = owner;
        // For a package named a.b the file is a.b_preferences. It is opened in private mode, and
        // the activity must already have a usable context.
        return thisActivity.getSharedPreferences(thisActivity.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
