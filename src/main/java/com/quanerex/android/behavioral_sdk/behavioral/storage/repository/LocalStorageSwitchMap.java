package com.quanerex.android.behavioral_sdk.behavioral.storage.repository;

import com.quanerex.android.behavioral_sdk.behavioral.utils.Constants;

// Maps store types to switch case indexes
public abstract class LocalStorageSwitchMap {
    /**
     * Indexed by Constants.TypeStore ordinal. Only LOCAL_STORAGE maps to 1, and every other store
     * type stays 0.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$behavioral_sdk$behavioral$utils$Constants$TypeStore;

    static {
        int[] map = new int[Constants.TypeStore.values().length];
        try {
            // If the constant is missing at runtime, the array stays all zeros and the class still
            // loads.
            map[Constants.TypeStore.LOCAL_STORAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$behavioral_sdk$behavioral$utils$Constants$TypeStore = map;
    }
}
