/*
 * Runs on the Timer's background thread, not the UI thread, 600 ms after an edit. It hands the
 * query to the SearchInterface and then records it in the shared MapSearchState.
 */
package com.quanerex.android.maps.dialog;

import com.quanerex.android.maps.SearchInterface;

import java.util.TimerTask;

public class QueryTimerTask extends TimerTask {

    public final FullTextSearchDialog.SearchTextWatcher textWatcher;
    public final String query;

    public QueryTimerTask(FullTextSearchDialog.SearchTextWatcher textWatcher, String query) {
        this.textWatcher = textWatcher;
        this.query = query;
    }

    @Override
    public final void run() {
        final SearchInterface searchInterface = textWatcher.searchInterface;
        // Null when the watcher's constructor found no dialog view; in that case the task does
        // nothing.
        if (searchInterface != null) {
            searchInterface.onNewQuery(query);

            textWatcher.state.setQuery(query);
        }
    }
}
