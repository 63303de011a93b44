/*
 * Turns request parameter lists into body maps and fills path templates, taking each value either
 * literally from the parameter or from the flow's data storage by its storage key. Body maps start
 * from the event's static body, and parameter values then override it. An optional flag merges the
 * whole storage in first, and explicit parameters then override those entries.
 */
package com.quanerex.android.flox.engine.performers.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter;
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData;
import com.quanerex.android.flox.engine.storage.FloxStorage;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Utils Class to translate {@link FloxRequestParameter} into Maps / Strings
 * This works with the data storage
 */
final class FloxParamsConverter {

    /**
     * Throwing here also stops instantiation through reflection, not only through normal calls.
     */
    private FloxParamsConverter() {
        throw new AssertionError("Util classes must not be instantiated");
    }

    @NonNull
    public static Map<String, Object> bodyAsMap(final RequestEventData eventData,
                                                @NonNull final FloxStorage<? extends Serializable> dataStorage) {
        // Defaults to not merging the whole storage.
        return bodyAsMap(eventData, dataStorage, false);
    }

    @NonNull
    public static Map<String, Object> bodyAsMap(final RequestEventData eventData,
                                                @NonNull final FloxStorage<? extends Serializable> dataStorage,
                                                final boolean mergeFullStorage) {
        final Map<String, Object> result = new HashMap<>();
        // A null event gives an empty map. Static body entries go in first, so a body parameter
        // with the same key replaces them.
        if (eventData != null) {
            if (eventData.getBody() != null) {
                result.putAll(eventData.getBody());
            }
            result.putAll(paramsAsMap(eventData.getBodyParams(), dataStorage, mergeFullStorage));
        }
        return result;
    }

    @NonNull
    public static String buildPath(@NonNull final String path,
                                                 final Iterable<FloxRequestParameter> pathParams,
                                                 @NonNull final FloxStorage<? extends Serializable> dataStorage) {
        // Drops one leading backslash from the path; otherwise the path is used unchanged.
        String actualPath = path == null ? path : path.charAt(0) != '\\' ? path : path.substring(1);
        if (pathParams == null) {
            return actualPath;
        }
        for (final FloxRequestParameter parameter : pathParams) {
            final String storedValue;
            final String storageKey = parameter.getStorageKey();
            // With no storage key the literal value is used. String.valueOf turns a null value, or
            // a missing stored value, into the text "null".
            if (TextUtils.isEmpty(storageKey)) {
                storedValue = String.valueOf(parameter.getValue());
            } else {
                storedValue = String.valueOf(dataStorage.read(storageKey));
            }
            final String pathParamPlaceholder = "{" + parameter.getKey() + "}";
            // Replaces every occurrence of the placeholder. For example, "/users/{id}" with key id
            // and value 42 becomes "/users/42". Placeholders with no matching parameter stay in
            // the path.
            actualPath = actualPath.replace(pathParamPlaceholder, storedValue);
        }
        return actualPath;
    }

    @NonNull
    public static Map<String, Object> paramsAsMap(final Collection<FloxRequestParameter> params,
                                                  @NonNull final FloxStorage<? extends Serializable> dataStorage) {
        return paramsAsMap(params, dataStorage, false);
    }

    @NonNull
    public static Map<String, Object> paramsAsMap(final Collection<FloxRequestParameter> params,
                                                  @NonNull final FloxStorage<? extends Serializable> dataStorage,
                                                  final boolean mergeFullStorage) {
        final Map<String, Object> result = new HashMap<>();
        // The whole storage is copied first so that explicit parameters below overwrite it.
        if (mergeFullStorage) {
            result.putAll(dataStorage.readAll());
        }
        if (params == null) {
            return result;
        }
        for (final FloxRequestParameter parameter : params) {
            Object value = parameter.getValue();
            final String storageKey = parameter.getStorageKey();
            // Storage is read only when the parameter has no literal value. When the full storage
            // was merged and the parameter key equals its storage key, the entry is already
            // present under that name, so the read is skipped.
            if (value == null && storageKey != null && (!mergeFullStorage || !parameter.getKey().equals(storageKey))) {
                value = dataStorage.read(storageKey);
            }
            // Null values are left out, so a merged storage entry under the same key is kept
            // rather than erased.
            if (value != null) {
                result.put(parameter.getKey(), value);
            }
        }
        return result;
    }
}
