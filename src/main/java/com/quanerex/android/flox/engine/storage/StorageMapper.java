/*
 * Builds a map of local data by looking up each data param's storage key in a FloxStorage and
 * storing each value found under the param's own key.
 */
package com.quanerex.android.flox.engine.storage;

import androidx.annotation.NonNull;

import com.quanerex.android.flox.engine.flox_models.FloxDataParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class maps Flox local storage to concrete data.
 */
public final class StorageMapper {
    /**
     * The constructor throws, so only the static method is usable.
     */
    private StorageMapper() {
        throw new AssertionError("Util classes should NOT be instantiated");
    }

    @SuppressWarnings("javadocmethod")
    @NonNull
    public static HashMap resolveLocalData(ArrayList localDataParams, FloxStorage storage) {
        Serializable store;
        HashMap localData = new HashMap();

        for (FloxDataParam dataParam : (ArrayList<FloxDataParam>) localDataParams) {

            String key = dataParam == null ? null : dataParam.getKey();

            // Null params are skipped, as are params with a null or empty key and storage keys
            // with no stored value; for example, a param with key a and storage key b, where b
            // holds 5, yields {a=5}.
            if (key != null && !key.isEmpty()) {

                store = storage.read(dataParam.getStorageKey());

                if (store != null) {

                    localData.put(dataParam.getKey(), store);
                }
            }
        }

        return localData;
    }
}
