/*
 * Sends cart analytics through MeliDataTracker. sendMelidataPath and sendDeferredTracking read the
 * shared CartSession singleton for its cart info tracking map, experiments and cart contents. They
 * then pass these to addTrackingData, which sets the is_empty flag and merges the tracking and
 * event maps into the builder before it is sent. sendTrackEvent instead takes a prepared
 * TrackEvent and forwards only its own path and data. Null values are removed in place from every
 * data map merged this way, so the callers' maps change, including the session's tracking map.
 */
package com.quanerex.android.cart.scp.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_face.F4;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.CartInfo;
import com.quanerex.android.cart.manager.model.tracking.AnalyticsTrack;
import com.quanerex.android.cart.manager.model.tracking.MelidataTrack;
import com.quanerex.android.cart.manager.model.tracking.TrackEvent;
import com.quanerex.android.cart.manager.networking.CartSession;
import com.quanerex.android.commons.core.preferences.SitePreferences;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CartTracker {
    private CartTracker() {
    }

    /**
     * Add tracking, isEmpty and other generic data to melidata event
     */
    public static void addTrackingData(TrackBuilder builder, Map<String, Object> tracking, Boolean isEmpty, Map<String, Object> eventData) {
        if (isEmpty != null) {
            builder.withData("is_empty", isEmpty ? "NO" : "YES");
        }

        if (tracking != null) {
            removeNullValues(tracking);
            builder.withData(tracking);
        }

        if (eventData != null) {
            removeNullValues(eventData);
            builder.withData(eventData);
        }
    }

    /**
     * Remove null values from the map.
     */
    public static void removeNullValues(Map<?, ?> map) {
        if (map == null) {
            return;
        }
        Iterator<? extends Map.Entry<?, ?>> i = map.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry<?, ?> entry = i.next();
            if (entry.getValue() == null) {
                i.remove();
            }
        }
    }

    /**
     * @param context App context
     * @param event   Cart MELIdata event
     * @param isEmpty When true, saved items are checked instead of cart items
     * @param eventData   Event's data
     */
    @SuppressWarnings("unused")
    public static void trackEventWithUser(
        Context context,
        @NonNull String event,
        Boolean isEmpty,
        Map<String, Object> eventData) {

        SitePreferences sitePreferences = new SitePreferences(context);
        String siteId = sitePreferences.getSiteId();
        String userId = AuthenticationFacade.getUserId();

        // Delegates with the data and the flag swapped to match sendMelidataPath's order; nothing
        // is sent while the session has no cart info.
        sendMelidataPath(event, eventData, isEmpty);
    }

    public static void sendTrackEvent(@Nullable final TrackEvent trackEvent) {
        if (trackEvent == null) {
            return;
        }
        final AnalyticsTrack eventAnalyticsTrack = trackEvent.getAnalyticsEvent();
        if (eventAnalyticsTrack != null) {
            final String action = eventAnalyticsTrack.getAction();
            final String category = eventAnalyticsTrack.getCategory();

            if (action != null && category != null) {
                Map<String, String> analCustomVars = eventAnalyticsTrack.getCustomDimensions();
                Map<Integer, String> customVars = new HashMap<>();
                if (analCustomVars != null) {
                    for (final Map.Entry<String, String> entry : analCustomVars.entrySet()) {
                        try {
                            // Custom dimension keys must be numeric strings: "12" becomes 12,
                            // while a key such as "abc" throws NumberFormatException, which is
                            // passed to F4.a, and that entry is skipped.
                            final Integer integerKey = Integer.valueOf(entry.getKey());
                            customVars.put(integerKey, entry.getValue());
                        } catch (Exception exception) {
                            F4.a(exception, "Custom dimension is not an integer");
                        }
                    }
                }
            }
        }

        //The melidata TRACK
        final MelidataTrack melidataTrack = trackEvent.getMelidataEvent();
        // Unlike sendMelidataPath, this adds no session tracking and no is_empty flag; only the
        // event's own data goes with it, with nulls removed in place. A null path sends nothing.
        if (melidataTrack != null) {
            final String melidataEvent = melidataTrack.getPath();
            if (melidataEvent != null) {
                TrackBuilder trackBuilder = MeliDataTracker.trackEvent(melidataEvent);
                if (melidataTrack.getEventData() != null) {
                    removeNullValues(melidataTrack.getEventData());
                    trackBuilder.withData(melidataTrack.getEventData());
                }
                trackBuilder.send();
            }
        }
    }

    /**
     * @param melidataPath Cart MELIdata event
     * @param eventData    Event's data
     * @param isEmpty      When true, saved items are checked instead of cart items.
     */
    public static void sendMelidataPath(@NonNull String melidataPath, Map<String, Object> eventData, Boolean isEmpty) {
        // Nothing is sent until the session holds cart info. is_empty stays null, and is left out,
        // when the flag is null or no cart is loaded. Otherwise true checks saved items and false
        // checks cart items.
        if (melidataPath != null) {
            CartInfo cartInfo = CartSession.getInstance().cartInfo;
            if (cartInfo != null) {
                Map<String, Object> tracking = cartInfo.getTracking();
                Cart cart = CartSession.getInstance().cart;
                Boolean isEmptyBoolean = null;
                if (isEmpty != null && cart != null) {
                    isEmptyBoolean = isEmpty ? cart.hasSavedItems() : cart.hasItems();
                }
                TrackBuilder builder = MeliDataTracker.trackEvent(melidataPath);
                addTrackingData(builder, tracking, isEmptyBoolean, eventData);
                builder.send();
            }
        }
    }

    /**
     * Sends a deferred track event
     * @param context context
     * @param event event name
     * @param fragmentData fragment name
     * @param isSave When true, saved items are checked instead of cart items.
     */
    public static void sendDeferredTracking(@NonNull Context context, @NonNull String event, String fragmentData, boolean isSave) {
        // Needs cart info with a tracking map, otherwise it returns without sending. The session
        // cart must also be loaded, because its items are read without a null check.
        CartInfo cartInfo = CartSession.getInstance().cartInfo;
        if (cartInfo == null || cartInfo.getTracking() == null) {
            return;
        }
        Map<String, Object> tracking = cartInfo.getTracking();
        SitePreferences sitePreferences = new SitePreferences(context);
        String siteId = sitePreferences.getSiteId();
        String userId = AuthenticationFacade.getUserId();
        Cart cart = CartSession.getInstance().cart;
        boolean isEmpty = isSave ? cart.hasSavedItems() : cart.hasItems();
        // Deferred tracks are sent as views, not events, and the path is lowercased, so
        // "CART/MAIN" becomes "cart/main".
        TrackBuilder builder = MeliDataTracker.trackView(event.toLowerCase());
        addTrackingData(builder, tracking, isEmpty, null);
        if (fragmentData != null) {
            builder.withFragmentData(fragmentData);
        }

        // Each session experiment is attached by name and value. The map is read without a null
        // check, so cart info must supply one. DEFERRED mode is set last, just before sending.
        Map<String, String> experiments = cartInfo.getExperiments();
        for (Map.Entry<String, String> experiment : experiments.entrySet()) {
            builder.addExperiment(experiment.getKey(), experiment.getValue());
        }
        builder.setTrackMode(TrackMode.DEFERRED).send();
    }

}
