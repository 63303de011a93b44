package com.quanerex.android.behavioral_sdk.behavioral.utils

internal object Constants {
    /**
     * Storage backends a value can be kept in.
     */
    enum class TypeStore {
        LOCAL_STORAGE,
        SHARED_PREFERENCES,
        LOCAL_STORAGE_SECURE
    }
}
