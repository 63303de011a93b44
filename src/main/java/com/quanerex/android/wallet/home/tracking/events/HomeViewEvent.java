/*
 * Collects a home screen view event's data, stream, path and id, plus optional section, component
 * and extra info, and converts them into a TrackingContext. The three- and six-argument
 * constructors default the path to "/wallet_home". Conversion always adds the default track, then
 * adds a section track when the event carries both a section id and a component id.
 */
package com.quanerex.android.wallet.home.tracking.events;

import com.quanerex.android.wallet.home.tracking.TrackingContext;

import java.util.Map;

/**
 * Home event data that builds a {@link TrackingContext}.
 */
public class HomeViewEvent {

    public final Map eventData;
    public final String stream;
    public final String path;
    public final String id;

    /**
     * Left null by the first two constructors, and not final, so they can be assigned after
     * construction.
     */
    public String sectionId;
    public String componentId;
    public String extraInfo;

    public HomeViewEvent(final Map<String, Object> eventData,
                         final String stream,
                         final String id) {

        this(eventData, stream, "/wallet_home", id);
    }

    public HomeViewEvent(final Map<String, Object> eventData,
                         final String stream,
                         final String path,
                         final String id) {

        this.eventData = eventData;
        this.stream = stream;
        this.path = path;
        this.id = id;
    }

    public HomeViewEvent(final Map<String, Object> eventData,
                         final String stream,
                         final String id,
                         final String sectionId,
                         final String componentId,
                         final String extraInfo) {

        this.eventData = eventData;
        this.stream = stream;
        path = "/wallet_home";
        this.id = id;
        this.sectionId = sectionId;
        this.componentId = componentId;
        this.extraInfo = extraInfo;
    }

    public final TrackingContext toTrackingEvent() {
        final TrackingContext trackingEvent = new TrackingContext(path, id, eventData, stream);
        trackingEvent.addDefaultTrack();
        // Both ids must be non-null, but extraInfo may still be null here and is passed through
        // unchanged.
        if (sectionId != null && componentId != null) {
            trackingEvent.addTrack(sectionId, componentId, extraInfo);
        }
        return trackingEvent;
    }
}
