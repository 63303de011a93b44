/*
 * Holds the HistoryManager that started an upload. syncHistory creates a new one before every
 * saveRemote call and stores it in getAllCallback.
 */
package com.quanerex.android.history.base.callback;

import com.quanerex.android.history.base.HistoryManager;

public class GetAllCallback {
    public final HistoryManager historyManager;

    public GetAllCallback(HistoryManager historyManager) {
        this.historyManager = historyManager;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetAllCallback{");
        sb.append("historyManager=");
        sb.append(this.historyManager.toString());
        sb.append("}");
        return sb.toString();
    }
}
