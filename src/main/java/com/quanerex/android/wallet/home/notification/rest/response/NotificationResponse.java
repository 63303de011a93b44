/*
 * Deserialized notification-center header holding a badge, an enabled flag, a link and raw event
 * data. As a Trackable it builds two tracking events from one constant path. It returns its event
 * data, or an empty map when none was sent.
 */
package com.quanerex.android.wallet.home.notification.rest.response;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.api.tracking.PathEvent;
import com.quanerex.android.wallet.home.api.tracking.ScreenEvent;
import com.quanerex.android.wallet.home.api.tracking.Trackable;
import com.quanerex.android.wallet.home.api.tracking.TrackingEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The rest response of the home notification center request.
 */
@Model
public class NotificationResponse implements Trackable {

    private static final String NOTIFICATION_SHOW_PATH = "/wallet_home/notification/";
    private static final String SLASH = "/";

    public BadgeResponse badge;

    public boolean enabled;

    public String link;

    public Map eventData;

    @Override
    public List<TrackingEvent> getEvents() {
        List<TrackingEvent> events = new ArrayList<>();

        events.add(new PathEvent(lowercasePath(), "event"));
        // Case conversion uses the device locale, so under locales such as Turkish the letter i in
        // the path uppercases differently.
        events.add(new ScreenEvent(uppercaseSlashPath(), NOTIFICATION_SHOW_PATH.toUpperCase(Locale.getDefault())));

        return events;
    }

    @Override
    public Map<String, Object> getEventData() {
        Map data = eventData;

        // When eventData is present the stored map itself is returned, so changes to it affect
        // this response.
        return (data == null) ? new HashMap<String, Object>() : data;
    }

    private static String uppercaseSlashPath() {
        // "/wallet_home/notification/" plus SLASH gives "/WALLET_HOME/NOTIFICATION//", which ends
        // in two slashes.
        return (NOTIFICATION_SHOW_PATH + SLASH).toUpperCase(Locale.getDefault());
    }

    private static String lowercasePath() {
        return NOTIFICATION_SHOW_PATH.toLowerCase(Locale.getDefault());
    }

}
