/*
 * Pairs a HistoryManager with the entry it has just removed. HistoryManager.deleteEntry creates
 * one right before calling deleteRemote and keeps it in its deleteCallback field.
 */
package com.quanerex.android.history.base.callback;

import com.quanerex.android.history.base.HistoryEntry;
import com.quanerex.android.history.base.HistoryManager;

public class DeleteCallback {
    public final HistoryEntry entry;
    public final HistoryManager historyManager;

    public DeleteCallback(HistoryManager historyManager, HistoryEntry historyEntry) {
        this.historyManager = historyManager;
        this.entry = historyEntry;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteCallback{");
        sb.append("historyManager=");
        // Embeds the manager's full toString, so this output inherits that method's requirements.
        sb.append(this.historyManager.toString());
        sb.append(", entry=");
        sb.append(this.entry);
        sb.append("}");
        return sb.toString();
    }
}
