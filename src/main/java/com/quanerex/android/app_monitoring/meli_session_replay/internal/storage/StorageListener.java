/*
 * Single-method callback that is handed a ProcessedRecord.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.storage;

import com.quanerex.android.app_monitoring.meli_session_replay.internal.processor.ProcessedRecord;

public interface StorageListener {
    void onRecord(ProcessedRecord record);
}
