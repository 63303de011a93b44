/*
 * Holds a deserialized main-actions home section and reports its show tracks like the generic
 * paragraph model, but under the /wallet_home/ base path. getTracks combines the two private path
 * builders, and the map getters replace a missing map with an empty one.
 */
package com.quanerex.android.wallet.home.sections.mainactions.model;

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

@Model
public class MainActionsResponse implements HomeContent, Trackable {

    public static final int VERSION = 1;

    private static final String BASE_PATH = "/wallet_home/";

    private static final String MAIN_ACTIONS_SECTION = "main_actions";

    private static final String SHOW_EVENT = "show";

    private static final String SLASH = "/";

    public Map<String, Object> experiments;

    public List<Action> mainActions;

    private Map eventData;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MainActionsResponse that = (MainActionsResponse) obj;

        // Equality needs all three fields to match, each compared null-safely: both null counts as
        // equal, one null does not.
        if (mainActions != null ? !mainActions.equals(that.mainActions) : that.mainActions != null) {
            return false;
        }
        if (experiments != null ? !experiments.equals(that.experiments) : that.experiments != null) {
            return false;
        }
        return eventData != null ? eventData.equals(that.eventData) : that.eventData == null;
    }

    @Override
    public int hashCode() {
        // Hashes only mainActions, which stays consistent with equals because equal objects always
        // share equal mainActions.
        return mainActions != null ? mainActions.hashCode() : 0;
    }

    @Override
    public List<TrackType2> getTracks() {
        // Example: adds the event track for /wallet_home/show/main_actions, then the analytics
        // track for /WALLET_HOME/MAIN_ACTIONS/ with action SHOW.
        List<TrackType2> events = new ArrayList<>();
        events.add(new MelidataTrack2(getShowEventPath(), "event"));
        events.add(new AnalyticsTrack2(getMainActionsPath(), SHOW_EVENT.toUpperCase(Locale.getDefault())));
        return events;
    }

    @Override
    public Map<String, Object> getEventData() {
        // When no map was parsed, a fresh empty map is returned on each call, so the result is
        // never null but writes to it are lost.
        return eventData == null ? new HashMap<String, Object>() : eventData;
    }

    @Override
    public Map<String, Object> getExperiments() {
        return experiments == null ? new HashMap<String, Object>() : experiments;
    }

    private String getShowEventPath() {
        StringBuilder path = new StringBuilder(BASE_PATH);
        return path.append(SHOW_EVENT).append(SLASH).append(MAIN_ACTIONS_SECTION).toString();
    }

    private String getMainActionsPath() {
        StringBuilder builder = new StringBuilder(BASE_PATH);
        // Upper-casing uses the device default locale and happens after the trailing slash is
        // appended.
        return builder.append(MAIN_ACTIONS_SECTION).append(SLASH).toString().toUpperCase(Locale.getDefault());
    }
}
