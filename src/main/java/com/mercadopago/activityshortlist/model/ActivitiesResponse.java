/*
 * Serialization model for the activities response, holding first-time-use data, the activities
 * container and raw event data. It reports itself to tracking: getTrackers builds a path tracker
 * and an uppercased show action tracker, and getEventData never returns null. Equality and hashing
 * use ftu and activitiesContainer but ignore eventData.
 */
package com.mercadopago.activityshortlist.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.api.events.ActionTracker;
import com.quanerex.android.wallet.home.api.events.PathTracker;
import com.quanerex.android.wallet.home.api.events.Trackable;
import com.quanerex.android.wallet.home.api.events.Tracker;
import com.quanerex.android.wallet.home.api.model.EventDataProvider;
import com.mercadopago.activitycommons.dto.FTUDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Model
public class ActivitiesResponse implements EventDataProvider, Trackable {

    public static final int VERSION = 1;
    private static final String PATH = "/wallet_home/show/activities";
    private static final String SHOW_EVENT = "show";

    public FTUDto ftu;
    public ActivitiesContainerResponse activitiesContainer;
    public Map eventData;

    public ActivitiesResponse() {
    }

    @Override
    public List<Tracker> getTrackers() {
        // A new list is built on each call, with the path tracker first and the action tracker
        // second.
        final List<Tracker> trackerList = new ArrayList<>();
        trackerList.add(new PathTracker(PATH, "event"));
        trackerList.add(new ActionTracker(buildActivitiesPath(), SHOW_EVENT.toUpperCase(Locale.getDefault())));
        return trackerList;
    }

    @Override
    public Map<String, Object> getEventData() {
        // A null eventData gives a new empty HashMap on each call, so entries put into it are not
        // kept. A non-null raw map is returned as the field itself.
        final Map<String, Object> data = eventData;
        return data == null ? new HashMap<String, Object>() : data;
    }

    private String buildActivitiesPath() {
        // Unlike PATH, this keeps a trailing slash and is uppercased with the default locale.
        return "/wallet_home/show/activities/".toUpperCase(Locale.getDefault());
    }

    //todo: convert to kotlin or add lombok to solve this code
    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final ActivitiesResponse activities = (ActivitiesResponse) obj;

        return (ftu == null ? activities.ftu == null : ftu.equals(activities.ftu)) && (activitiesContainer == null ? activities.activitiesContainer == null : activitiesContainer.equals(activities.activitiesContainer));
    }

    //todo: convert to kotlin or add lombok to solve this code
    @SuppressWarnings("ConstantConditions")
    @Override
    public int hashCode() {
        int result = ftu == null ? 0 : ftu.hashCode();
        // Standard 31-multiplier combination, where a null part adds 0. For example, ftu hash 2
        // and container hash 5 give 31*2+5 = 67.
        result = 31 * result + (activitiesContainer == null ? 0 : activitiesContainer.hashCode());
        return result;
    }
}
