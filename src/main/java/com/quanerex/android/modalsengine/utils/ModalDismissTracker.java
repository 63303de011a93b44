/*
 * Sends a modal dismiss event through ModalTracker.trackEvent, using the launching intent's data
 * URI, converted to a string, as the fragment data.
 */
package com.quanerex.android.modalsengine.utils;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.quanerex.android.commons.core.utils.UriUtilsKtKt;

import java.util.HashMap;

public final class ModalDismissTracker {
    public static final ModalDismissTracker INSTANCE = new ModalDismissTracker();

    private ModalDismissTracker() {
    }

    public static void trackDismiss(FragmentActivity activity, HashMap hashMap, HashMap hashMap2, String str) {
        if (str != null) {
            if (hashMap == null) {
                hashMap = new HashMap();
            }
            // The caller's map is changed in place when one is given, so an existing "from" value
            // is overwritten, while a null map becomes a new map holding only this key.
            hashMap.put("from", str);
        }
        Intent intent = activity.getIntent();
        String deeplink = null;
        if (intent != null) {
            Uri uri = intent.getData();
            deeplink = UriUtilsKtKt.uriToString(uri);
        }
        ModalTracker.trackEvent("dismiss", deeplink, hashMap, hashMap2);
    }
}
