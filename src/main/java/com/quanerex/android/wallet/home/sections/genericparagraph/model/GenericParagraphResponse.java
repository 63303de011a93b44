/*
 * Holds a deserialized home section made of a list of label items plus raw event data, and reports
 * two show tracks for it. One track uses a lower-case event path and the other an upper-cased
 * section path, both built from the shared constants.
 */
package com.quanerex.android.wallet.home.sections.genericparagraph.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2;
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2;
import com.quanerex.android.wallet.home.api.tracking.TrackType2;
import com.quanerex.android.wallet.home.api.tracking.Trackable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Represents a single generic paragraph section.
 */
@Model
public class GenericParagraphResponse implements HomeContent, Trackable {

    private static final String SECTION = "generic_paragraph";

    public static final String PATH = "/wallet/home/";

    public static final String SHOW_EVENT = "show";

    public static final int VERSION = 1;

    public static final String SLASH = "/";

    public List<Item> labels;

    /**
     * Raw map that getEventData returns as-is, so callers get null when the payload had none.
     */
    public HashMap eventData;

    @Override
    public Map<String, Object> getEventData() {
        return eventData;
    }

    @Override
    public List<TrackType2> getTracks() {
        // The order is fixed: the event track comes first, then the analytics track, whose action
        // is SHOW upper-cased with the device default locale.
        List<TrackType2> events = new ArrayList<>();
        events.add(new MelidataTrack2(getShowEventPath(), "event"));
        events.add(new AnalyticsTrack2(getSectionPath(), SHOW_EVENT.toUpperCase(Locale.getDefault())));
        return events;
    }


    private String getShowEventPath() {
        // Yields /wallet/home/show/generic_paragraph, and nothing here is upper-cased.
        StringBuilder path = new StringBuilder(PATH);
        path.append(SHOW_EVENT).append(SLASH).append(SECTION);
        return path.toString();
    }

    private String getSectionPath() {
        // Yields /WALLET/HOME/GENERIC_PARAGRAPH/ with a trailing slash; the case mapping follows
        // the device default locale, so the result can vary by locale.
        return PATH.concat(SECTION).concat(SLASH).toUpperCase(Locale.getDefault());
    }
}
