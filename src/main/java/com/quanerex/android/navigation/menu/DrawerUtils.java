/*
 * Static helpers for the navigation menu drawer: decode a drawer icon bitmap from an okio source,
 * pick a deeplink event id or URL out of a list of Flox events, and send a deferred tap tracking
 * event. The methods share no state and need no call order. The private constructor keeps the
 * class from being instantiated.
 */
package com.quanerex.android.navigation.menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry;
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel;
import com.quanerex.android.flox.engine.event_data_models.deeplink.DeeplinkEventData;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.TrackType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import okio.BufferedSource;

/**
 * Utility class for functions need it for the Navigation Menu
 */
public final class DrawerUtils {

    private DrawerUtils() {
        /* Only static methods */
    }

    /**
     * Decodes the whole source through its InputStream view with BitmapFactory. An IOException
     * inside the try, including one thrown while try-with-resources closes the stream, is logged
     * as a warning and gives null. BitmapFactory also returns null when the bytes are not a
     * decodable image.
     */
    public static Bitmap decodeDrawerIcon(BufferedSource inputStream) {
        Bitmap decodeStream = null;
        try (InputStream sourseStream = inputStream.inputStream()) {
            decodeStream = BitmapFactory.decodeStream(sourseStream);
        } catch (IOException e) {
            AppMonitoring.logs.log(new LogEntry(LogSeverityLevel.WARN, "DrawerIcon: Error decoding bitmap", e));
            return null;
        }
        return decodeStream;
    }

    /**
     * Checks events in list order and returns the id of the first one whose type is exactly
     * "deeplink" and whose id is non-empty. For example, [{id "", type "deeplink"}, {id "a", type
     * "deeplink"}] gives "a". It returns an empty string for an empty list or when nothing
     * matches.
     */
    public static String getDeeplinkId(List<FloxEvent> events) {
        for (FloxEvent event : events) {
            if (!event.getId().isEmpty() && "deeplink".equals(event.getType())) {
                return event.getId();
            }
        }
        return "";
    }

    /**
     * Returns the URL from an event's DeeplinkEventData, or null when no event carries one.
     */
    public static String getDeeplinkUrl(@NonNull List<FloxEvent> events) {
        String selectedEventId = null;
        String deeplinkUrl = null;

        if (!TextUtils.isEmpty(selectedEventId)) {
            Iterator<FloxEvent> it = events.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FloxEvent event = it.next();
                if (event.getId().equals(selectedEventId)) {
                    deeplinkUrl = ((DeeplinkEventData) event.getData()).getUrl();
                    break;
                }
            }
        } else {
            // Takes the first event in list order whose data is a DeeplinkEventData; events with
            // null data fail the instanceof test and are skipped.
            for (FloxEvent event : events) {
                if (event.getData() instanceof DeeplinkEventData) {
                    deeplinkUrl = ((DeeplinkEventData) event.getData()).getUrl();
                    break;
                }
            }
        }
        // Null when the list is empty or no event matched.
        return deeplinkUrl;
    }

    /**
     * Sends an EVENT track in DEFERRED mode to the path held in the
     * navigation_menu_drawer_tap_tracking_path string resource, with the event's id under "id".
     */
    public static void trackTap(FloxEvent message, Context getContext, Context context) {
        // Uses getContext and falls back to context only when getContext is null; if both are null
        // the call throws NullPointerException.
        String path = getContext != null
                ? getContext.getApplicationContext().getString(R.string.navigation_menu_drawer_tap_tracking_path)
                : context.getApplicationContext().getString(R.string.navigation_menu_drawer_tap_tracking_path);
        new TrackBuilder(TrackType.EVENT)
                .setTrackMode(TrackMode.DEFERRED)
                .setPath(path)
                .withData("id", message.getId())
                .send();
    }
}
