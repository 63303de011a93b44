/*
 * Static getHeaders returns the HashMap that h.w gives for four header strings, after putting two
 * more entries into it; the singleton instance holds no state.
 */
package com.quanerex.android.accountrecovery.data.source;

import androidx.media3.exoplayer.h;

import java.util.HashMap;

public final class RequestHeaders {
    public static final RequestHeaders instance = new RequestHeaders();

    private RequestHeaders() {
    }

    public static HashMap getHeaders() {
        HashMap headers = h.w("x-device-platform", "mobile", "x-mobile-os", "android");
        headers.put("x-lib-version", "10.0.0");
        headers.put("x-is-webview", "true");
        return headers;
    }
}
