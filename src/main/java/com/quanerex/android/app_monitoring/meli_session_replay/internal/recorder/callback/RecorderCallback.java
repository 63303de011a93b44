/*
 * Callback contract for reporting lists of items that were added or removed.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.callback;

import java.util.List;

public interface RecorderCallback {
    void onItemsAdded(List list);

    void onItemsRemoved(List list);
}
