/*
 * Result callback for storage size lookups: onSuccess receives a StorageSize, onError an
 * ErrorModel2.
 */
package com.quanerex.android.commons.core.utils;

import com.quanerex.android.commons.core.model.ErrorModel2;
import com.quanerex.android.commons.core.model.StorageSize;

public interface StorageStatsCallback {
    void onSuccess(StorageSize storageSize);
    void onError(ErrorModel2 error);
}
