/*
 * An immutable holder for a detail screen's payload: a header, a path, an ordered list of
 * sections, maps of event data, history and tracking, a lock and a tracking flag. The constructor
 * stores each argument as given, and the getters return those same references. Any collection is
 * therefore shared between the code that built the object and the code that reads it.
 */
package com.quanerex.android.discounts.payers.detail.domain.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionItem;
import com.quanerex.android.discounts.payers.landing.domain.model.Lock;

import java.util.List;
import java.util.Map;

@Model
public class Detail {

    private final Header header;
    private final String path;
    private final List<SectionItem> sections;
    private final Map<String, Object> eventData;
    private final Map<String, Object> history;
    /**
     * Nested map in which each outer key holds its own map of tracking attributes.
     */
    private final Map<String, Map<String, Object>> tracking;
    private final Lock lock;
    /**
     * Exposed through shouldTrack rather than a getter named after the field.
     */
    private final boolean needTrack;

    public Detail(final Header header, final String path, final List<SectionItem> sections,
                  final Map<String, Object> eventData, final Map<String, Object> history, final Map<String, Map<String,
        Object>> tracking, final Lock lock, final boolean needTrack) {
        this.header = header;
        this.path = path;
        this.sections = sections;
        this.eventData = eventData;
        this.history = history;
        this.tracking = tracking;
        this.lock = lock;
        this.needTrack = needTrack;
    }

    public Map<String, Object> getEventData() {
        return eventData;
    }

    public Header getHeader() {
        return header;
    }

    public Map<String, Object> getHistory() {
        return history;
    }

    public Lock getLock() {
        return lock;
    }

    public String getPath() {
        return path;
    }

    public List<SectionItem> getSections() {
        return sections;
    }

    public Map<String, Map<String, Object>> getTracking() {
        return tracking;
    }

    public boolean shouldTrack() {
        return needTrack;
    }
}
