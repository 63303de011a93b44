/*
 * Holds a paginated list brick's settings: background color, separator, scrolling, and request
 * events for reloading and for paging. Its update merges a newer copy into this one. It takes the
 * new pagination event and combines the two separators. Background color, scrolling and the reload
 * event keep their first values.
 */
package com.quanerex.android.flox.engine.flox_models;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData;

import java.io.Serializable;

@Model
public class PaginatedListBrickData implements Updatable, BackgroundColored, Serializable {

    public static final String TYPE = "paginated_list";

    private static final long serialVersionUID = -9214289838395956407L;

    private String backgroundColor;

    private Separator separator;

    private FloxEvent<RequestEventData> reloadEvent;

    private FloxEvent<RequestEventData> paginationEvent;

    private Scrolling scrolling;

    public String getType() {
        return TYPE;
    }

    @Override
    public String getBackgroundColor() {
        return backgroundColor;
    }

    public Separator getSeparator() {
        return separator;
    }

    public FloxEvent<RequestEventData> getPaginationEvent() {
        return paginationEvent;
    }

    public FloxEvent<RequestEventData> getReloadEvent() {
        return reloadEvent;
    }

    public Scrolling getScrolling() {
        return scrolling;
    }

    public void setPaginationEvent(FloxEvent<RequestEventData> paginationEvent) {
        this.paginationEvent = paginationEvent;
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    public void update(final Object newData) {
        update((PaginatedListBrickData) newData);
    }

    public void update(final PaginatedListBrickData newData) {
        // Always replaced by the incoming value, even when that value is null.
        paginationEvent = newData.getPaginationEvent();
        // With no separator yet, the incoming one is adopted as is; otherwise its exclusions are
        // appended to this one's.
        if (separator == null) {
            separator = newData.separator;
        } else {
            separator.merge(newData.separator);
        }
    }
}
