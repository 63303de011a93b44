/*
 * Writes one string into the private "prepaid_preference" file that DeepLinkRouter reads. apply
 * updates memory at once and saves to disk in the background.
 */
package com.mercadopago.android.prepaid.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrepaidPreferences {

    private PrepaidPreferences() {}

    public static void saveValue(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences("prepaid_preference", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
