/*
 * Builds a file name from the prefix, the current site id and ".json", passes it with the context
 * to T3.c, and parses the result with Gson into cls. Any exception, including a failed cast to
 * HomeContent, gives null, so callers must handle null.
 */
package com.quanerex.android.wallet.home.utils;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_common.T3;
import com.google.gson.Gson;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.wallet.home.api.model.HomeContent;

public final class WalletJsonUtils {
    private WalletJsonUtils() {
    }

    public static HomeContent readJsonAsset(Context context, Gson gson, String str, Class cls) {
        try {
            return (HomeContent) gson.fromJson(T3.c(context, str + AuthenticationFacade.getSiteId() + ".json"), cls);
        } catch (Exception unused) {
            return null;
        }
    }
}
