/*
 * Builds a map of values pulled from storage, naming each one by its parameter key and reading it
 * by its storage key.
 */
package com.quanerex.android.flox.engine.storage;

import androidx.annotation.NonNull;

import com.quanerex.android.flox.engine.flox_models.FloxDataParam;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StoreDataRetriever {

    private StoreDataRetriever() {
        throw new AssertionError("Util classes should NOT be instantiated");
    }

    public static Map<String, Object> retrieveLocalData(final List<FloxDataParam> localDataParamList,
                                                        @NonNull final FloxStorage<? extends Serializable> dataStorage) {
        final Map<String, Object> newDataMap = new HashMap<>();
        FloxDataParam param;
        String key;
        // The list itself must be non-null, but null entries in it are allowed.
        for (FloxDataParam localDataParam : localDataParamList) {
            param = localDataParam;
            key = param == null ? null : param.getKey();
            // Null parameters and parameters with a null or empty key are skipped.
            if (key == null || key.isEmpty()) {
                continue;
            }
            final Serializable data = dataStorage.read(localDataParam.getStorageKey());
            // Null stored values are left out. For example, key "city" with storage key
            // "user_city" holding "Lima" yields the entry city -> "Lima".
            if (data != null) {
                newDataMap.put(localDataParam.getKey(), data);
            }
        }
        return newDataMap;
    }
}
