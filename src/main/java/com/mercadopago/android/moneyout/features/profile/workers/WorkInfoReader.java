/*
 * Reads a string from a finished WorkManager job's output data, returning empty instead of null.
 */
package com.mercadopago.android.moneyout.features.profile.workers;

import androidx.work.WorkInfo;

public abstract class WorkInfoReader {
    public static final String readString(WorkInfo info, String key) {
        // Data.getString yields null when the key is missing.
        String value = info.getOutputData().getString(key);
        return value == null ? "" : value;
    }
}
