/*
 * Turns buyer-QR screen events into tracks sent through the inherited EventDispatcher. The error
 * methods wrap failures in BugsnagTrack objects built with createEventDefaultAdditionalInfo. The
 * button, action and landing methods build event or view tracks with createEvent and pass them to
 * track. Button presses and actions both report under the same button_pressed path and differ only
 * in the data they attach.
 */
package com.quanerex.android.instore.buyerqr.tracking;

import com.quanerex.android.instore.buyerqr.dtos.Action;
import com.quanerex.android.instore.buyerqr.dtos.TrackInfo;
import com.quanerex.android.instore.buyerqr.dtos.landing.Landing;
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo;
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher;
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator;
import com.quanerex.android.instore.core.tracking.middle_tracking.track.BugsnagTrack;
import com.quanerex.android.instore.session.SessionInfo;

import java.util.HashMap;
import java.util.Map;

public class BuyerQrTracker extends EventDispatcher {

    public BuyerQrTracker(final Orchestrator orchestrator, final SessionInfo sessionInfo,
                          final TrackAdditionalInfo trackAdditionalInfo) {
        super(orchestrator, sessionInfo, trackAdditionalInfo);
    }

    /**
     * The map is passed to createEventDefaultAdditionalInfo together with the two fixed flags, and
     * the throwable is carried on the track.
     */
    public void trackError(final String description, final Throwable throwable, final Map<String, ?> map) {
        track(new BugsnagTrack(description, createEventDefaultAdditionalInfo(true, false, map), throwable));
    }

    /**
     * Uses a fixed description and attaches no throwable, unlike trackError.
     */
    public void trackTokenError(final HashMap<String, String> map) {
        track(new BugsnagTrack("Init BuyerQR token error", createEventDefaultAdditionalInfo(true, false, map)));
    }

    public void trackButtonPressed(final int button) {

        final String buttonType;

        // Maps the numeric code to a label, so 2 becomes add_money. Any code outside 0 to 6, such
        // as -1 or 7, is reported as other.
        switch (button) {
            case 0:
                buttonType = "show_codes";
                break;
            case 1:
                buttonType = "retry";
                break;
            case 2:
                buttonType = "add_money";
                break;
            case 3:
                buttonType = "add_card";
                break;
            case 4:
                buttonType = "maybe_later";
                break;
            case 5:
                buttonType = "understood";
                break;
            case 6:
                buttonType = "go_home";
                break;
            default:
                buttonType = "other";
                break;
        }

        final Map<String, Object> eventData = new HashMap<>();
        eventData.put("button_type", buttonType);
        track(createEvent("/instore/buyer_qr/button_pressed", "event", eventData, true, null));
    }

    public void trackAction(final Action targetAction) {

        final Map<String, Object> eventData = new HashMap<>();
        // Without track info, the target is sent as deeplink, and required actions are added as
        // their toString form only when present and non-empty. With track info, its entries are
        // copied unchanged and the target is not added.
        if (targetAction.trackInfo == null) {
            eventData.put("deeplink", targetAction.target);
            if (targetAction.requiredActions != null && !targetAction.requiredActions.isEmpty()) {
                eventData.put("button_type", targetAction.requiredActions.toString());
            }
        } else {
            eventData.putAll(targetAction.trackInfo);
        }

        track(createEvent("/instore/buyer_qr/button_pressed", "event", eventData, true, null));
    }

    /**
     * String concatenation turns a null origin into from=null rather than failing.
     */
    public void trackLandingView(final Landing landing, final String from) {
        final String customPath = "from=" + from;
        TrackInfo trackInfo = landing.trackInfo;
        // Only landings that carry track info produce a view track; the path and data both come
        // from that track info.
        if (trackInfo != null) {
            track(createEvent(trackInfo.path, "view", trackInfo.data, true, customPath));
        }
    }
}
