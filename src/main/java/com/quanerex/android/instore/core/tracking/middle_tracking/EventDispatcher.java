/*
 * Builds MelidataTrack2 tracks from a path, dispatch type and parameter map, and sends them to the
 * orchestrator as a TrackBatch. Parameter enrichment goes through addCommonParams: buildTrack asks
 * for session fields only when its isError flag is set, and for journey and checkout sub-flow
 * fields only for the "view" dispatch type. The API-call helpers build "app" tracks flagged as
 * errors, so they carry session data but no journey data, and they mask any message before
 * dispatching. The session and additional-info objects are fixed at construction and may both be
 * null.
 */
package com.quanerex.android.instore.core.tracking.middle_tracking;

import com.quanerex.android.instore.commons.mask.MaskRules;
import com.quanerex.android.instore.commons.mask.RuleMasker;
import com.quanerex.android.instore.commons.pii.PiiConstants;
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo;
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator;
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator;
import com.quanerex.android.instore.core.tracking.middle_tracking.track.MelidataTrack2;
import com.quanerex.android.instore.core.tracking.middle_tracking.track.Track2;
import com.quanerex.android.instore.core.utils.ApiName;
import com.quanerex.android.instore.core.utils.StringUtils2;
import com.quanerex.android.instore.session.SessionInfo;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds tracks and dispatches them through the orchestrator.
 */
public class EventDispatcher {

    public final Orchestrator orchestrator;

    /**
     * Null when built with the single-argument constructor, in which case addCommonParams skips
     * the session layer.
     */
    public final SessionInfo sessionInfo;

    /**
     * Null disables the journey and sub-flow layers in addCommonParams and leaves journeyParams
     * empty.
     */
    public final TrackAdditionalInfo additionalInfo;

    public EventDispatcher(final Orchestrator orchestrator) {
        this(orchestrator, null, null);
    }

    public EventDispatcher(final Orchestrator orchestrator, final SessionInfo sessionInfo,
        TrackAdditionalInfo trackAdditionalInfo) {
        this.orchestrator = orchestrator;
        this.sessionInfo = sessionInfo;
        additionalInfo = trackAdditionalInfo;
    }

    /**
     * Maps null or empty input to the literal "undefined"; any other value passes through
     * unchanged.
     */
    public static String valueOrUndefined(String field) {
        return StringUtils2.isNullOrEmpty(field) ? "undefined" : field;
    }

    public static String maskPii(final String value) {
        // Reads PiiConstants so the class is initialized before masking.
        final int piiValue = PiiConstants.DEFAULT_VALUE;
        // A fresh masker is built from the rule list on every call; a null value returns null
        // without masking.
        final RuleMasker mask = new RuleMasker(MaskRules.INSTANCE.createMaskList(), true);
        return value != null ? mask.mask(value) : null;
    }

    /**
     * Each layer builds a new map holding its own key, then copies the earlier result over it, so
     * a caller key with the same name wins: eventParams {"session_id":"x"} keeps "x". When no
     * layer applies, the caller's own map is returned as is, possibly null.
     */
    public final Map addCommonParams(boolean trackSession, boolean isView, final Map eventParams) {
        Map<String, Object> result = eventParams;
        if (trackSession && sessionInfo != null) {
            result = new HashMap<>();
            result.put("session_id", sessionInfo.getSessionId());
            if (sessionInfo.isNewSession()) {
                result.put("new_session", true);
            }
            if (eventParams != null && !eventParams.isEmpty()) {
                result.putAll(eventParams);
            }
        }
        // A null journey or sub-flow id adds nothing; the sub-flow layer wraps the journey layer's
        // result, so both keys end up in one map.
        if (isView && additionalInfo != null && additionalInfo.getShouldTrack()) {
            final String journeyId = additionalInfo != null ? additionalInfo.getJourneyId()
                : "not_apply";
            if (journeyId != null) {
                final Map<String, Object> withJourney = new HashMap<>();
                withJourney.put("journey_id", journeyId);
                if (result != null && !result.isEmpty()) {
                    withJourney.putAll(result);
                }
                result = withJourney;
            }

            final String checkoutSubFlowId = additionalInfo != null ? additionalInfo.getCheckoutSubFlowId()
                : "not_specified";
            if (checkoutSubFlowId != null) {
                final Map<String, Object> withSubFlow = new HashMap<>();
                withSubFlow.put("checkout_sub_flow_id", checkoutSubFlowId);
                if (result != null && !result.isEmpty()) {
                    withSubFlow.putAll(result);
                }
                result = withSubFlow;
            }
        }
        return result;
    }

    public final MelidataTrack2 frictionEvent(
        final String style,
        final String path,
        final String message,
        final String component,
        final String attributableTo,
        final Map extraInfo) {
        final Map<String, Object> params = new HashMap<>();
        params.put("id", component);
        params.put("path", path);
        params.put("message", message);
        params.put("style", style);
        // The nested extra_info map gets session fields, while the outer params pass through
        // buildTrack as a non-error event and get no enrichment.
        params.put("extra_info", addCommonParams(true, false, extraInfo));
        params.put("attributable_to", attributableTo);

        return buildTrack("/friction", "event", params, false, null);
    }

    public final MelidataTrack2 buildTrack(
        final String path,
        final String dispatchType,
        final Map<String, Object> data,
        final boolean isError,
        final String attributableTo) {
        // isError doubles as the session switch; comparing from the literal keeps a null
        // dispatchType from throwing.
        final Map<String, Object> fullData = addCommonParams(isError, "view".equals(dispatchType), data);
        return new MelidataTrack2(
            path,
            dispatchType,
            null,
            fullData,
            attributableTo
        );
    }

    public final ConcurrentHashMap journeyParams() {
        final ConcurrentHashMap<String, Object> journeyParams = new ConcurrentHashMap<>();
        // Without additional info, or when tracking is off, the result stays empty.
        if (additionalInfo != null && additionalInfo.getShouldTrack()) {
            final String journeyId = additionalInfo != null ? additionalInfo.getJourneyId()
                : "not_apply";
            journeyParams.put("journey_id", journeyId);
            final String checkoutSubFlowId = additionalInfo != null ? additionalInfo.getCheckoutSubFlowId()
                : "not_specified";
            journeyParams.put("checkout_sub_flow_id", checkoutSubFlowId);
        }
        return journeyParams;
    }

    /**
     * All given tracks go out as one batch; the orchestrator must be a TrackOrchestrator, or the
     * cast throws ClassCastException.
     */
    public final void dispatch(Track2... tracks) {
        ((TrackOrchestrator) orchestrator).dispatch(new TrackBatch(Arrays.asList(tracks)));
    }

    public final void trackEndCall(final ApiName apiName, final Integer statusCode, final String message) {
        final ConcurrentHashMap<String, Object> params = new ConcurrentHashMap<>();
        params.put("api_name", apiName.getApiName());
        // A missing status code is recorded as 0.
        params.put("status_code", statusCode != null ? statusCode : 0);
        // Null or empty messages are omitted; others are masked first.
        if (message != null && !message.isEmpty()) {
            params.put("message", maskPii(message));
        }
        // Flagged as an error so the session id is added; the "app" type keeps journey fields out.
        final MelidataTrack2 track =
            buildTrack("/instore/end_call", "app", params, true, null);
        dispatch(track);
    }

    public final void trackInitCall(final ApiName apiName) {
        final ConcurrentHashMap<String, Object> params = new ConcurrentHashMap<>();
        params.put("api_name", apiName.getApiName());
        // Gets the same enrichment as trackEndCall: session fields only.
        final MelidataTrack2 track =
            buildTrack("/instore/init_call", "app", params, true, null);
        dispatch(track);
    }
}
