/*
 * Builds analytics tracks through MeliDataTracker for a blocker flow. Events and views are sent
 * under a path made from the current flow name, which falls back to USER_BLOCKER while unset. The
 * shared INSTANCE carries mutable flowName and screenName fields that callers set beforehand, so
 * they affect every later call. A nested helper sends a fixed-shape friction event, and
 * addActivityInfo fills a map with package details that callers can pass along as extra data.
 */
package com.quanerex.android.user_blocker.tracking;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;

import java.util.AbstractMap;
import java.util.Locale;
import java.util.Map;

public final class UserBlockerTracker {
    public static final UserBlockerTracker INSTANCE = new UserBlockerTracker();
    public String flowName;
    public String screenName;

    private UserBlockerTracker() {
    }

    /**
     * Lowercases the event name, flow name and label with the default locale, so flow USER_BLOCKER
     * and event Open give the path /user_blocker/open. Each optional field is attached only when
     * it is non-null and non-empty. A null eventName throws.
     */
    public final void sendEvent(String eventName, String label, String userBlockerId, String context, String callerView, final Map<String, Object> map) {
        final String currentFlowName = flowName == null ? "USER_BLOCKER" : flowName;
        final String lowerEvenName = eventName.toLowerCase();
        final String lowerFlowName = currentFlowName.toLowerCase();
        final String lowerLabel = label != null ? label.toLowerCase() : null;
        TrackBuilder trackBuilder = MeliDataTracker.trackEvent("/" + lowerFlowName + "/" + lowerEvenName);
        trackBuilder.withApplicationContext(lowerFlowName);
        if (lowerLabel != null && !lowerLabel.isEmpty()) {
            trackBuilder.withData("label", lowerLabel);
        }
        if (userBlockerId != null && !userBlockerId.isEmpty()) {
            trackBuilder.withData("user_blocker_id", userBlockerId);
        }
        if (context != null && !context.isEmpty()) {
            trackBuilder.withData("context", context);
        }
        if (callerView != null && !callerView.isEmpty()) {
            trackBuilder.withData("caller_view", callerView);
        }
        if (map != null && !map.isEmpty()) {
            trackBuilder.withData(map);
        }
        trackBuilder.send();
    }

    public final void sendFlowEvent(String eventName, Map<String, Object> map) {
        final String currentFlowName = flowName == null ? "USER_BLOCKER" : flowName;
        // Unlike sendEvent, this tracks a view and lowercases the whole path at once. An empty map
        // is still attached, since only null is skipped.
        TrackBuilder trackBuilder = MeliDataTracker.trackView(("/" + currentFlowName + "/" + eventName).toLowerCase(Locale.getDefault()));
        trackBuilder.withApplicationContext(currentFlowName.toLowerCase(Locale.getDefault()));
        if (map != null) {
            trackBuilder.withData(map);
        }
        trackBuilder.send();
    }

    @Override
    public String toString() {
        // Reports the effective flow name, so an unset field shows as USER_BLOCKER.
        StringBuilder sb = new StringBuilder("UserBlockerTracker{mFlowName='");
        sb.append(flowName == null ? "USER_BLOCKER" : flowName);
        sb.append("'}");
        return sb.toString();
    }

    public static final class FrictionTracker {
        private FrictionTracker() {
        }

        /**
         * Sends to the fixed /friction path with constant context, style and attribution values.
         * Path, id and extra_info are attached even when null; only callerView is checked.
         */
        public static void sendFriction(String path, String id, AbstractMap<String, Object> abstractMap, String callerView) {
            TrackBuilder trackBuilder = MeliDataTracker.trackEvent("/friction");
            trackBuilder.withApplicationContext("mobile");
            trackBuilder.withData("path", path);
            trackBuilder.withData("style", "none_behaviours");
            trackBuilder.withData("id", id);
            trackBuilder.withData("attributable_to", "mercadopago");
            trackBuilder.withData("extra_info", abstractMap);
            if (callerView != null && !callerView.isEmpty()) {
                trackBuilder.withData("caller_view", callerView);
            }
            trackBuilder.send();
        }
    }

    /**
     * Adds current_package and intent_package only when each value is non-null. A null activity
     * leaves the map untouched, but a null map throws as soon as a key is added.
     */
    public static void addActivityInfo(final AbstractMap<String, Object> abstractMap, final AppCompatActivity activity) {
        if (activity == null) {
            return;
        }
        String getPackageName = activity.getPackageName();
        if (getPackageName != null) {
            abstractMap.put("current_package", getPackageName);
        }

        if (activity.getIntent() != null) {
            String getIntentPackage = activity.getIntent().getPackage();
            if (getIntentPackage != null) {
                abstractMap.put("intent_package", getIntentPackage);
            }
        }
    }

    /**
     * Falls back to SCREEN_VIEW while screenName is unset.
     */
    public final String getScreenName() {
        return screenName == null ? "SCREEN_VIEW" : screenName;
    }
}
