/*
 * Builds analytics tracks for the KYC remedy flow and sends them through MeliDataTracker, as
 * screen views or events. Each path is the flow name followed by the screen or event name.
 * trackChallenge collects flow data from ChallengeDataProvider into a map and hands it to
 * trackScreen. trackErrorResponse, trackError and trackErrorWithVerbose choose an event name and a
 * verbose text and hand them to trackEvent. The single INSTANCE holds mFlowName, a public mutable
 * field that trackEvent, trackScreen and MelidataBehaviourConfiguration read each time they build
 * a path, so changing it changes the path of later tracks.
 */
package com.quanerex.android.remedy.core.tracking;

import android.content.Context;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.remedy.core.dtos.ErrorResponse;
import com.quanerex.android.remedy.core.utils.StringUtils2;
import com.quanerex.android.remedy.models.KycData;
import com.quanerex.android.remedy.utils.ChallengeDataProvider;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Convenience methods to use the tracking library.
 */
public final class RemedyTracker {

    public static final RemedyTracker INSTANCE = new RemedyTracker();
    /**
     * Starts as "KYC"; trackEvent and trackScreen lowercase it for the path, so a challenge view
     * goes to "/kyc/challenge".
     */
    public String mFlowName;

    private RemedyTracker() {
        mFlowName = "KYC";
    }

    /**
     * Path: challenge
     *
     * @param style The style of challenge being rendered
     */
    public void trackChallenge(Context context, String finalFlowId, String style) {
        // getKycData must return non-null, since its getters are called below without a check.
        ChallengeDataProvider pr = ChallengeDataProvider.Companion.getInstance(context);
        KycData data = pr.getKycData();
        Map<String, String> map = new HashMap<>();
        // A null or empty finalFlowId adds no "id" key at all, rather than an empty value.
        if (finalFlowId != null && !finalFlowId.isEmpty()) {
            map.put("id", finalFlowId);
        }
        // Put unconditionally, so the key is present even when the provider returns null for it.
        map.put("kyc_flow_id", pr.getKycFlowId());
        String initiative = data.getInitiative();
        map.put("initiative", initiative == null ? "unknown" : initiative);
        if (data.getConfigurationToken() != null) {
            map.put("configuration_token", data.getConfigurationToken());
        }
        if (data.getCallback() != null) {
            map.put("callback", data.getCallback());
        }
        // The transaction id is sent only when there is no session, and only when it is non-empty.
        if (AuthenticationFacade.getSession() == null && !StringUtils2.isNullOrEmpty(pr.getTransactionId())) {
            map.put("transaction_id", pr.getTransactionId());
        }
        map.put("style", style);
        // With mFlowName "KYC" this sends a view with path "/kyc/challenge".
        trackScreen("challenge", map);
    }

    /**
     * response must be non-null; the event name depends only on response.type, compared without
     * regard to case.
     */
    public void trackErrorResponse(Context context, ErrorResponse response) {
        HashMap<String, String> map = new HashMap<>();
        ChallengeDataProvider pr = ChallengeDataProvider.Companion.getInstance(context);
        map.put("kyc_flow_id", pr.getKycFlowId());

        String verbose;
        // A "network" type of any case gives event CONNECTION_ERROR and, unlike the other
        // branches, adds no verbose entry.
        if ("network".equalsIgnoreCase(response.type)) {
            verbose = "CONNECTION_ERROR";
        } else if ("service".equalsIgnoreCase(response.type) || "timeout".equalsIgnoreCase(response.type) || "parsing".equalsIgnoreCase(response.type)) {
            // The type keeps its original case here; trackEvent lowercases it later, so "Timeout"
            // ends up as path "/kyc/error/timeout".
            verbose = "ERROR/" + response.type;
            map.put("verbose", response.toString().toLowerCase(Locale.getDefault()));
        } else {
            // Covers any other type, including null, because equalsIgnoreCase never matches null.
            verbose = "ERROR";
            map.put("verbose", response.toString().toLowerCase(Locale.getDefault()));
        }
        trackEvent(verbose, null, map);
    }

    /**
     * Path: error
     *
     * @param verbose Additional information about the error.
     */
    public void trackError(final Context context, final String verbose) {
        trackErrorWithVerbose(context, "ERROR", verbose);
    }

    public void trackErrorWithVerbose(final Context context, final String error, final String verbose) {
        HashMap<String, String> map = new HashMap<>();
        // verbose must not be null, because it is lowercased before anything is sent.
        map.put("verbose", verbose.toLowerCase(Locale.getDefault()));
        ChallengeDataProvider pr = ChallengeDataProvider.Companion.getInstance(context);
        map.put("kyc_flow_id", pr.getKycFlowId());
        trackEvent(error, null, map);
    }

    /**
     * Path: (depending on event)
     *
     * @param event  event to track. Represents a user action.
     * @param label  label of event.
     * @param extras extras
     */
    public void trackEvent(
            final String event,
            final String label,
            final Map<String, String> extras) {
        // event must not be null; the path is lowercased piece by piece, so event "ERROR" with
        // flow "KYC" gives "/kyc/error".
        String eventName = event.toLowerCase();
        String flowString = mFlowName.toLowerCase();
        String labelString = label == null
                ? null
                : label.toLowerCase();
        final TrackBuilder builder = MeliDataTracker.trackEvent("/" + flowString + "/" + eventName);
        builder.withApplicationContext(flowString);
        // A null or empty label adds no label key.
        if (labelString != null && !labelString.isEmpty()) {
            builder.withData("label", labelString);
        }
        // Null or empty extras add nothing, whereas trackScreen passes an empty map through.
        if (extras != null && !extras.isEmpty()) {
            builder.withData(extras);
        }
        builder.send();
    }

    /**
     * Path: (depending on screen)
     *
     * @param screen screen to track
     * @param extras extras
     */
    public void trackScreen(final String screen, final Map<String, String> extras) {
        // A null screen sends nothing at all.
        if (screen != null) {
            String fN = mFlowName;
            // The whole path is lowercased, so mixed-case screen names reach the tracker in lower
            // case.
            final TrackBuilder builder = MeliDataTracker.trackView(("/" + fN + "/" + screen).toLowerCase(Locale.getDefault()));
            builder.withApplicationContext(fN.toLowerCase(Locale.getDefault()));
            if (extras != null) {
                builder.withData(extras);
            }
            builder.send();
        }
    }

    @Override
    public String toString() {
        return "RemedyTracker{" +
                "mFlowName='" + mFlowName + '\'' +
                '}';
    }

}
