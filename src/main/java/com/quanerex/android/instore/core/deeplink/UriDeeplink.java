/*
 * Builds a deeplink Uri by appending optional qr_data and from query parameters to a base URL.
 */
package com.quanerex.android.instore.core.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.instore.core.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class UriDeeplink extends DeeplinkBase {
    @Nullable
    public final String qrData;

    @NonNull
    public final String baseUrl;

    /**
     * Leaves qrData null, so URIs built from this instance carry no qr_data parameter.
     */
    public UriDeeplink(@NonNull final String baseUrl) {
        this(baseUrl, null);
    }

    public UriDeeplink(@NonNull final String baseUrl,
                       @Nullable final String qrData) {
        this.qrData = qrData;
        this.baseUrl = baseUrl;
    }

    @NonNull
    public final Uri buildUri(@Nullable final String from) {
        Map<String, String> params = new HashMap<>();

        if (!StringUtils.isNullOrEmpty(qrData)) {
            params.put("qr_data", qrData);
        }

        // A null or empty from is still put in the map, but addParamsToURL drops it later. For
        // example, qrData "abc" with from null yields only qr_data=abc.
        params.put("from", from);

        // buildUpon keeps any path and query already in baseUrl. The new parameters follow them in
        // HashMap iteration order, which is unspecified.
        return addParamsToURL(Uri.parse(baseUrl).buildUpon(), params);
    }

    private Uri addParamsToURL(Uri.Builder partialUriBuilder, Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue();
            // Entries that isNullOrEmpty flags are skipped, and appendQueryParameter encodes each
            // key and value.
            if (!StringUtils.isNullOrEmpty(value)) {
                partialUriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        return partialUriBuilder.build();
    }
}
