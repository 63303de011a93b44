/*
 * Builds print tracking for a filter section by merging the tracking events of the pills in an
 * inclusive index range under the section's own type and segment ids. The caller sets section
 * first; getTrackingRange then returns null instead of tracking whenever that model is incomplete
 * or the range is out of bounds.
 */
package com.quanerex.android.discounts.payers.home.view.items.filters;

import com.quanerex.android.discounts.payers.home.domain.models.items.filters.FilterPillModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.filters.FilterSectionModel;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent;

import java.util.ArrayList;
import java.util.List;

public class FilterSectionTracker {

    public FilterSectionModel section;

    public final Tracking getTrackingRange(final int firstVisibleItem, final int lastVisibleItem) {
        Tracking tracking = null;
        // With four pills, range 2 to 5 returns null because 5 is not below 4, while range 1 to 2
        // yields the events of pills 1 and 2 in order.
        if (section != null
            && section.getTracking() != null
            && section.getPills() != null
            && firstVisibleItem >= 0
            && lastVisibleItem < section.getPills().size()
            && firstVisibleItem <= lastVisibleItem) {
            Tracking sectionTracking = section.getTracking();
            final String typeId = sectionTracking.getTypeId();
            final String segmentId = sectionTracking.getSegmentId();
            final List<TrackingEvent> events = new ArrayList<>();
            List<FilterPillModel> pills = section.getPills();
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                events.addAll(pills.get(i).getTracking().getEvents());
            }
            tracking = new Tracking(typeId, segmentId, events);
        }
        return tracking;
    }
}
