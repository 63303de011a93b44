/*
 * Builds analytics payloads for the in-store flow and sends them through MeliDataTracker under the
 * "instore" application context. enrichWithSession copies the caller's map and adds the current
 * session id and, for a new session, a new_session flag. In black-box mode, when the tracker's
 * additional info says to track, it also adds the journey and checkout sub-flow ids. sendTrack and
 * sendInstorePath go through enrichWithSession with black-box mode off. sendFriction adds the
 * session fields itself and nests them under extra_info.
 */
package com.quanerex.android.instore.core.tracking;

import com.quanerex.android.instore.core.di.TrackingProviderHolder;
import com.quanerex.android.instore.core.utils.StringUtils2;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.session.SessionInfo;
import com.quanerex.android.instore.session.SessionManagerUtil;
import com.quanerex.android.instore.session.SessionRepositoryImpl;
import com.quanerex.android.melidata.MeliDataTracker;

import java.util.HashMap;
import java.util.Map;

public class TrackingHelper2 {

    /**
     * The caller's map is copied before any key is added, so it is left unchanged. Any session_id
     * in data is replaced. new_session is only written, as true, when the session is new, so an
     * old session is shown by the key being absent.
     */
    public static Map enrichWithSession(Map data, boolean isBlackBox) {
        Map map = new HashMap(data);

        final HashMap<String, Object> newTrackData = new HashMap<>(map);

        // The session repository must be a SessionRepositoryImpl, or this cast throws
        // ClassCastException.
        SessionInfo sessionInfo = ((SessionRepositoryImpl) SessionManagerUtil.getInstance().getSessionRepository())
                .getOrCreateSession();
        newTrackData.put("session_id", sessionInfo.getSessionId());

        if (sessionInfo.isNewSession()) {
            final boolean NEW_SESSION = true;
            newTrackData.put("new_session", NEW_SESSION);
        }

        if (isBlackBox) {
            // The tracker must be a TrackAdditionalInfoHolder, or the cast throws. Its
            // getAdditionalInfo never returns null, so getShouldTrack needs no null check.
            final TrackAdditionalInfo trackAdditionalInfo =
                    ((TrackAdditionalInfoHolder) TrackingProviderHolder.Companion.getTrackingProvider()
                            .getTracker()).getAdditionalInfo();

            if (trackAdditionalInfo.getShouldTrack()) {
                final HashMap<String, Object> trackingData = new HashMap<>(newTrackData);

                String journeyId = trackAdditionalInfo.getJourneyId();
                // The id is put first and the existing entries are copied over it, so a journey_id
                // already in the map wins. For example, with data {journey_id=a} and journeyId b,
                // the result keeps a.
                if (journeyId != null) {
                    final HashMap<String, Object> journeyIdData = new HashMap<>();
                    journeyIdData.put("journey_id", journeyId);
                    if (!trackingData.isEmpty()) {
                        journeyIdData.putAll(trackingData);
                    }
                    trackingData.clear();
                    trackingData.putAll(journeyIdData);
                }

                String checkoutSubFlowId = trackAdditionalInfo.getCheckoutSubFlowId();
                // Uses the same merge order as for journey_id, so a checkout_sub_flow_id already
                // in the map is kept.
                if (checkoutSubFlowId != null) {
                    final HashMap<String, Object> checkoutSubFlowIdData = new HashMap<>();
                    checkoutSubFlowIdData.put("checkout_sub_flow_id", checkoutSubFlowId);
                    if (!trackingData.isEmpty()) {
                        checkoutSubFlowIdData.putAll(trackingData);
                    }
                    trackingData.clear();
                    trackingData.putAll(checkoutSubFlowIdData);
                }

                return trackingData;
            }
        }

        return newTrackData;
    }

    /**
     * Falls back to the string "undefined" when the entries are empty or
     * StringUtils2.isNullOrEmpty flags the looked-up value. A missing key looks up as null. A
     * value that is not a String makes the cast throw ClassCastException.
     */
    public static String getWellKnownValue(TrackingInfo trackingInfo, String key) {
        String undefined = "undefined";
        if (!trackingInfo.getWellKnownEntries().isEmpty()) {
            String wellKnownValue = (String) trackingInfo.getWellKnownEntries().get(key);
            undefined = StringUtils2.isNullOrEmpty(wellKnownValue) ? undefined : wellKnownValue;
        }
        return undefined;
    }

    public static void sendTrack(String path, Map map) {
        // Black-box mode is off here, so journey and checkout sub-flow ids are never added to
        // these events.
        Map trackMap = enrichWithSession(map, false);

        MeliDataTracker.trackEvent(null).withApplicationContext("instore").setPath(path).withData(trackMap).send();
    }

    /**
     * The event path is fixed to /friction, and the caller's path is sent as a data field. The
     * session fields go into a copy of extraInfo sent as extra_info rather than at the top level.
     * A null extraInfo makes the HashMap copy throw NullPointerException.
     */
    public static void sendFriction(String style, String path, String message, String id, String attributableTo, Map extraInfo) {
        SessionInfo sessionInfo = ((SessionRepositoryImpl) SessionManagerUtil.getInstance().getSessionRepository())
                .getOrCreateSession();
        final HashMap extraData = new HashMap(extraInfo);
        extraData.put("session_id", sessionInfo.getSessionId());
        if (sessionInfo.isNewSession()) {
            extraData.put("new_session", true);
        }
        MeliDataTracker.trackEvent(null).withApplicationContext("instore").setPath("/friction").withData("id", id)
                .withData("path", path).withData("message", message).withData("style", style).withData("extra_info", extraData).withData("attributable_to", attributableTo).send();
    }

    /**
     * Sends only context=/instore plus the session fields that sendTrack adds.
     */
    public static void sendInstorePath(String path) {
        HashMap map = new HashMap();
        map.put("context", "/instore");
        sendTrack(path, map);
    }

}
