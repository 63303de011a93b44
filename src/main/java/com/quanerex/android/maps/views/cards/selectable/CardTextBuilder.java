/*
 * Collects "title: value" lines and joins them into a brace-wrapped block. The card classes feed
 * it values, and empty or blank entries are filtered out before they become lines.
 */
package com.quanerex.android.maps.views.cards.selectable;

import android.text.TextUtils;

import java.util.ArrayList;

public class CardTextBuilder {

    public final ArrayList text = new ArrayList();

    /**
     * Null or empty values add no line, so callers can pass optional fields without checking them
     * first.
     */
    public final void addLine(final CharSequence value, final String title) {
        if (!TextUtils.isEmpty(value)) {
            text.add(String.format("%1$s: %2$s", title, value));
        }
    }

    public final void addObject(final Object value, final String title) {
        if (value != null) {
            String data = value.toString();
            // Skip values whose description is an empty block
            if (!TextUtils.isEmpty(data) && !"{\n\n}".equals(data)) {
                text.add(String.format("%1$s: %2$s", title, data));
            }
        }
    }

    @Override
    public String toString() {
        return String.format("{\n%1$s\n}", TextUtils.join(",\n", text));
    }
}
