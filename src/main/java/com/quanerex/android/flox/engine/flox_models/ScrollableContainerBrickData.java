/*
 * Holds a list brick's background color, separator, scrolling and reload event. Updating with a
 * newer copy touches only the separator. It adopts the incoming separator when none is set and
 * merges its exclusions otherwise. All other fields keep their first values.
 */
package com.quanerex.android.flox.engine.flox_models;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData;

import java.io.Serializable;

@Model
public class ScrollableContainerBrickData implements Updatable, BackgroundColored, Serializable {

    public static final String TYPE = "list";

    private static final long serialVersionUID = 5929327099332410878L;

    private String backgroundColor;

    private Separator separator;

    private Scrolling scrolling;

    private FloxEvent<RequestEventData> reloadEvent;

    @Override
    public String getBackgroundColor() {
        return backgroundColor;
    }

    public Separator getSeparator() {
        return separator;
    }

    public Scrolling getScrolling() {
        return scrolling;
    }

    public FloxEvent<RequestEventData> getReloadEvent() {
        return reloadEvent;
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    public void update(final Object newData) {
        update((ScrollableContainerBrickData) newData);
    }

    public void update(final ScrollableContainerBrickData newData) {
        // A null incoming separator leaves a null separator null, and merge ignores it otherwise.
        if (separator == null) {
            separator = newData.separator;
        } else {
            separator.merge(newData.separator);
        }
    }
}
