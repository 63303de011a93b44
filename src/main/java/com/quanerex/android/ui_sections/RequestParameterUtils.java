/*
 * Builds a request-parameter map from a list, returning an immutable empty map when the list is
 * null.
 */
package com.quanerex.android.ui_sections;

import android.text.TextUtils;

import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter;
import com.quanerex.android.flox.engine.storage.FloxStorage;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestParameterUtils {

    private RequestParameterUtils() {
        throw new AssertionError("Util classes must not be instantiated");
    }

    public static Map resolveParameters(List<FloxRequestParameter> requestParameters, FloxStorage storage) {

        if (requestParameters == null) {
            return Collections.emptyMap();
        }

        Map<String, Object> rawRequestParameters = new HashMap<>(requestParameters.size());

        for (FloxRequestParameter parameter : requestParameters) {

            String storageKey = parameter.getStorageKey();
            // A null or empty storage key uses the parameter's own value; any other key reads
            // storage instead.
            Object value = TextUtils.isEmpty(storageKey) ? parameter.getValue() : storage.read(storageKey);

            // Null values are skipped, leaving the key absent; for a repeated key, the last
            // non-null value wins.
            if (value != null) {
                rawRequestParameters.put(parameter.getKey(), value);
            }
        }

        return rawRequestParameters;
    }
}
