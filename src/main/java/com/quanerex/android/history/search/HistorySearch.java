/*
 * A search-history entry type that adds no state of its own; each constructor forwards to the
 * matching HistoryEntry constructor, so text, timestamp and map parsing all happen in the
 * superclass.
 */
package com.quanerex.android.history.search;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.history.base.HistoryEntry;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;

@Model
public class HistorySearch extends HistoryEntry {

    public HistorySearch() {
    }

    public HistorySearch(final String text) {
        super(text);
    }

    public HistorySearch(final String text, final Date timeStamp) {
        super(text, timeStamp);
    }

    public HistorySearch(final Map<String, String> map) throws ParseException {
        super(map);
    }
}
