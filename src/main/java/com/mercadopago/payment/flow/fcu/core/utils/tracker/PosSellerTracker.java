/*
 * Sends seller analytics through MeliDataTracker. Events and frictions become event tracks, and
 * properties become a view track, each under a lowercased path. String values in attached maps are
 * lowercased in place first, so callers' maps are changed. After each send, the logger's verbose
 * hook is called.
 */
package com.mercadopago.payment.flow.fcu.core.utils.tracker;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.mercadopago.payment.flow.fcu.core.log.MposLogger;
import com.mercadopago.payment.flow.fcu.core.utils.tracker.friction.Friction;
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerMapLogger;
import com.mercadopago.payment.flow.fcu.utils.JsonUtils;
import com.mercadopago.payment.flow.fcu.utils.StringUtils2;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PosSellerTracker extends com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker {

    /**
     * Application context set on event and view tracks; friction tracks do not set one.
     */
    private static final String POS_SELLER = "pos_seller";

    @Override
    public final void trackEvent(@NonNull final String category, @NonNull final String action, final HashMap data) {
        // For example, category "Point" and action "Charge" give the path "/point/charge" after
        // lowercasing with the default locale.
        final String path = ("/" + category + "/" + action);
        TrackBuilder trackBuilder = MeliDataTracker.trackEvent(path.toLowerCase(Locale.getDefault()));

        trackBuilder.withApplicationContext(POS_SELLER);
        if (!TextUtils.isEmpty("")) {
            trackBuilder.withData("label", "".toLowerCase());
        }
        if (data != null && !data.isEmpty()) {
            // This mutates the caller's map before it is attached; a null or empty map adds no
            // data.
            lowercaseMapValues(data);
            trackBuilder.withData(data);
        }

        trackBuilder.send();

        MposLogger.instance.logVerbose();
        MposLogger.instance.logVerbose();
        // Receives the map as given, which may be null.
        PosSellerMapLogger.logMap(data);
    }

    @Override
    public final void trackFriction(@NonNull final Friction friction, final String flowId) {
        // Unlike trackEvent, only the friction id is lowercased here, and with the no-argument
        // toLowerCase; a null id or context throws NullPointerException.
        String path = "/pos_seller/friction/" + (friction.getId().toLowerCase());
        TrackBuilder trackBuilder = MeliDataTracker.trackEvent(path);
        trackBuilder
                .withData("context", friction.getContext().toLowerCase())
                .withData("message", friction.getMessage().toMap());

        // flow_id is attached only when StringUtils2 accepts it.
        if (StringUtils2.isValid(flowId)) {
            trackBuilder.withData("flow_id", flowId.toLowerCase());
        }
        if (friction.getFrictionData() != null && !friction.getFrictionData().isEmpty()) {
            Map<String, String> data = friction.getFrictionData();
            // Lowercases the returned map in place before attaching it as extra_info.
            lowercaseMapValues(data);
            trackBuilder.withData("extra_info", data);
        }
        trackBuilder.send();

        MposLogger.instance.logVerbose();
        "Event: ".concat(path);
        MposLogger.instance.logVerbose();
        JsonUtils.gson.toJson(friction);
        MposLogger.instance.logVerbose();
    }

    @Override
    public final void trackProperties(@NonNull final Map properties) {
        if (StringUtils2.isValid("point/duplicated_payment_warning")) {
            final String path = "/pos_seller/point/duplicated_payment_warning";
            // Sent as a view track, not an event, under a fixed path.
            final TrackBuilder trackBuilder = MeliDataTracker.trackView(path.toLowerCase(Locale.getDefault()));

            trackBuilder.withApplicationContext(POS_SELLER);

            // properties must be non-null, since isEmpty is called without a null check.
            if (!properties.isEmpty()) {
                lowercaseMapValues(properties);
                trackBuilder.withData(properties);
            }

            trackBuilder.send();

            MposLogger.instance.logVerbose();
            MposLogger.instance.logVerbose();
            PosSellerMapLogger.logMap(properties);
        }
    }

    @SuppressWarnings("unchecked")
    public static void lowercaseMapValues(final Map map) {
        // Null or empty maps are left unchanged.
        if (map != null && !map.isEmpty()) {
            for (final Map.Entry data : (Set<Map.Entry>) map.entrySet()) {
                if (data.getValue() instanceof String) {
                    // Only String values change; for example, {"status": "OK", "count": 3} becomes
                    // {"status": "ok", "count": 3}.
                    map.put(data.getKey(), String.valueOf(data.getValue()).toLowerCase());
                }
            }
        }
    }
}
