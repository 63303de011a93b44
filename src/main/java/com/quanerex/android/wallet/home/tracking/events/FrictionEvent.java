/*
 * Holds the fields of a friction event and turns them into a TrackingContext whose event name is
 * "friction". The four-argument constructor fixes the path to "/wallet_home", and the
 * five-argument one takes the path from the caller. Conversion bundles path, style, id and extra
 * info into one data map and refuses incomplete events.
 */
package com.quanerex.android.wallet.home.tracking.events;

import com.quanerex.android.wallet.home.tracking.TrackingContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a "friction" tracking event for a given style and id.
 */
public class FrictionEvent {

    public final String style;
    public final String id;
    public final Map extraInfo;
    public final String stream;
    public final String path;

    public FrictionEvent(final String style,
                         final String id,
                         final Map<String, Object> extraInfo,
                         final String stream) {

        this.style = style;
        this.id = id;
        this.extraInfo = extraInfo;
        this.stream = stream;
        path = "/wallet_home";
    }

    public FrictionEvent(final String style,
                         final String id,
                         final Map<String, Object> extraInfo,
                         final String stream,
                         final String path) {

        this.style = style;
        this.id = id;
        this.extraInfo = extraInfo;
        this.stream = stream;
        this.path = path;
    }

    public final TrackingContext toFrictionEvent() {
        // Style and id are both required, and a null or empty value in either yields null instead
        // of a context, so callers must check the result.
        if (style == null || id == null || style.isEmpty() || id.isEmpty()) {
            return null;
        }

        final Map<String, Object> data = new HashMap<>();
        data.put("path", path);
        data.put("style", style);
        data.put("id", id);
        data.put("extra_info", extraInfo);
        data.put("attributable_to", "mercadopago");
        // The path travels inside the data map, while the context's own path argument is passed as
        // an empty string.
        final TrackingContext frictionTrackingEvent = new TrackingContext("", "friction", data, this.stream);
        frictionTrackingEvent.addDefaultTrack();

        return frictionTrackingEvent;
    }
}
