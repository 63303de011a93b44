/*
 * Reacts to a URL that is not allowed. It tracks an internal error event carrying the URL and
 * flow, then stores an error configuration on the coordinator's error manager. Finally it opens
 * the error display and finishes the current activity if one is still referenced.
 */
package com.mercadopago.android.prepaid.common.configuration;

import android.app.Activity;
import android.content.Intent;

import com.mercadopago.android.prepaid.common.dto.Trackable;
import com.mercadopago.android.prepaid.common.dto.TrackableFactory;

import java.lang.ref.Reference;
import java.util.HashMap;

public class WhitelistViolationHandler implements ConfigurationMarker {
    public final Intent intent;
    public final PrepaidCoordinator configurationHolder;
    public WhitelistViolationHandler(PrepaidCoordinator callback, Intent intent) {
        this.configurationHolder = callback;
        this.intent = intent;
    }

    public final void reportUrlNotAllowed(String url) {
        HashMap<String, String> properties = new HashMap<>();
        PrepaidCoordinator configurationHolder = this.configurationHolder;
        String vertical = configurationHolder.vertical;
        properties.put("url_not_allowed", url);
        // The flow property is added only when the coordinator has a vertical set.
        if (vertical != null) {
            properties.put("flow", vertical);
        }
        Trackable trackable = TrackableFactory.createEventWithData("single_player/prepaid/error/internal", "whitelist_verification", properties);

        configurationHolder.trackingManager.track(trackable);
        // Parses the error value as an integer; a non-numeric value throws NumberFormatException
        // after tracking but before the error screen is set up.
        int code = Integer.parseInt(ErrorManager.ErrorValue.INVALID_DEEPLINK.getValue());
        ErrorConfiguration errorConfiguration = new ErrorConfiguration(url, code);
        ErrorManager errorManager = configurationHolder.errorManager;
        // Stored before openErrorDisplay is called, so the configuration is in place when the
        // display opens.
        errorManager.configuration = errorConfiguration;
        ErrorManager.openErrorDisplay(true);
        Reference reference = configurationHolder.activityRef;
        Activity activity;
        // The activity reference may be absent or already cleared; in either case nothing is
        // finished.
        if (reference == null) {
            activity = null;
        } else {
            activity = (Activity) reference.get();
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
