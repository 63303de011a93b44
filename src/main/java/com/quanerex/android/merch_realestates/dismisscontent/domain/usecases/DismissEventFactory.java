/*
 * Turns a Dismiss into a DismissEvent that carries the item id and the dismiss details.
 */
package com.quanerex.android.merch_realestates.dismisscontent.domain.usecases;

import com.quanerex.android.merch_realestates.dismisscontent.domain.model.Dismiss;
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissEvent;
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.EventData;
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.EventInfo;

@SuppressWarnings("all")
public final class DismissEventFactory {

    /**
     * Returns null for a null dismiss, while a null event data only leaves the item id null. The
     * event keeps the dismiss's source, with 1 as the fourth argument and null as the first and
     * last.
     */
    public static DismissEvent toDismissEvent(Dismiss dismiss) {
        if (dismiss != null) {
            EventData eventData =  dismiss.getEventData();
            String itemId = eventData != null ? eventData.getItemId() : null;
            EventInfo eventInfo = new EventInfo(itemId, dismiss.getDismissDetails());
            return new DismissEvent(null, eventInfo, dismiss.getEventSource(), 1, null);
        }
        return null;
    }

}
