/*
 * Classifies each incoming intent into one inbound-traffic event and sends it through the event
 * tracker. trackInbound picks, in order: a repeat of the previous intent, sent as direct traffic;
 * a URI carrying a matt_tool or tool parameter, sent as a tool event with source and third-party
 * data; a referrer whose host is in HostUtils.trustedHosts, sent as organic; a news_id extra, sent
 * as a notification; and no referrer at all, sent as direct. trackWebFailure first appends failure
 * tags to the features list and then delegates to trackInbound. The static lastIntent field
 * carries state between calls, so results depend on call order.
 */
package com.quanerex.android.matt.core.services.melidata;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.matt.core.exceptions.RestClientException;
import com.quanerex.android.matt.core.exceptions.RestClientNetworkException;
import com.quanerex.android.matt.core.exceptions.RestClientTimeoutException;
import com.quanerex.android.matt.core.repository.mock.MockRepository;
import com.quanerex.android.matt.core.services.pms.helper.MattToolHelper;
import com.quanerex.android.matt.core.services.pms.helper.ToolHelper;
import com.quanerex.android.matt.core.services.pms.helper.ToolParamHelper;
import com.quanerex.android.matt.core.trackerApi.TrackerRepository;
import com.quanerex.android.matt.core.utils.HostUtils;
import com.quanerex.android.matt.core.utils.IntentUtils;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class InboundTrafficTracker {

    private static final String TAG = InboundTrafficTracker.class.getSimpleName();

    /**
     * Holds the intent from the last trackInbound call that got past the opaque-URI check; Intent
     * does not override equals, so the repeat test is a same-object check.
     */
    public static Intent lastIntent;

    public static Intent cachedIntent;

    public static final MockRepository mockRepository =
            new MockRepository("https://mock.example");

    /**
     * Evaluated once at class initialization: if the tracker configurer is not set by then, this
     * stays null for the life of the process.
     */
    public static final TrackerRepository trackerApi = MeliDataTracker.INSTANCE.configurer == null ?
            null : new TrackerRepository("https://tracker.example/");

    private static final String INTENT_SOURCE_WEB_TRACKER_FAILED = "web_tracker_failed";

    private static final String ISSUE_NETWORK_FAILED = "web_tracker_failed_network";

    private static final String ISSUE_EXCEPTION_FAILED = "web_tracker_failed_exception";

    private static final String ISSUE_TIMEOUT_FAILED = "web_tracker_failed_socket";

    private static final String IS_FALLBACK = "is_fallback";

    public static void trackInbound(final Intent intent, final ArrayList intentFeatures) {
        final Uri data = intent.getData();
        // Returning here also leaves lastIntent unchanged, so the next call is compared with the
        // earlier intent.
        if (data != null && !data.isHierarchical()) {
            // Opaque URIs carry no query parameters to track.
            return;
        }

        final String referrer = IntentUtils.getReferrer(intent);

        ToolHelper toolQueryHandler = null;
        // matt_tool takes precedence over tool; when neither has a non-empty value, no tool
        // handler is used and the intent falls through to the referrer checks.
        if (data != null) {
            toolQueryHandler = new MattToolHelper(data);
            if (!TextUtils.isEmpty(data.getQueryParameter("matt_tool"))) {
                Log.debug(TAG);
            } else {
                toolQueryHandler = new ToolParamHelper(data);
                if (!TextUtils.isEmpty(data.getQueryParameter("tool"))) {
                    Log.debug(TAG);
                } else {
                    Log.debug(TAG);
                    toolQueryHandler = null;
                }
            }
        }

        Map<String, Object> inboundTrafficThirdPartyMap;
        final List<String> thirdPartyParams;

        // A repeat of the same Intent object is reported as direct traffic even if its URI carries
        // tool parameters.
        if (intent.equals(lastIntent)) {

            trackDirect(intent, intentFeatures);

        } else if (toolQueryHandler != null) {

            final String urlParam = toolQueryHandler.getToolParam();
            final Uri uri = toolQueryHandler.uri;

            final String toolId = uri.getQueryParameter(urlParam);
            final String word = uri.getQueryParameter(toolQueryHandler.getWordParam());
            // The reported redirect is go, else id, else the full URI string, so the go field is
            // never null in this event.
            String redirectUrl = uri.getQueryParameter("go");
            if (redirectUrl == null) {
                redirectUrl = uri.getQueryParameter("id");
            }
            if (redirectUrl == null) {
                redirectUrl = uri.toString();
            }

            final String mattSrc = uri.getQueryParameter("matt_source");

            final boolean hasGplay = uri.getQueryParameter("gclid") != null ||
                    uri.getQueryParameter("gbraid") != null ||
                    uri.getQueryParameter("wbraid") != null;

            final boolean hasMeta = uri.getQueryParameter("fbclid") != null;

            final boolean hasTikTok = uri.getQueryParameter("ttclid") != null;

            String source;

            // matt_source always wins; otherwise the source names the single click-id family
            // present, and none, two or all three families give UNKNOWN, e.g. gclid plus ttclid
            // ends in the middle UNKNOWN branch, while fbclid alone gives facebook.
            if (mattSrc != null) {

                source = mattSrc;

            } else if (!hasGplay || !hasMeta) {

                if (!hasGplay || !hasTikTok) {

                    if (!hasMeta || !hasTikTok) {

                        if (hasMeta) {

                            source = "facebook";

                        } else if (hasGplay) {

                            source = "google";

                        } else if (hasTikTok) {

                            source = "tiktok";

                        } else {

                            source = "UNKNOWN";

                        }

                    } else {

                        source = "UNKNOWN";

                    }

                } else {

                    source = "UNKNOWN";

                }

            } else {

                source = "UNKNOWN";

            }

            inboundTrafficThirdPartyMap = new ArrayMap<>();
            inboundTrafficThirdPartyMap.put("source", source);

            final Map<String, Object> inboundTrafficThirdPartyDataMap = new ArrayMap<>();
            thirdPartyParams = toolQueryHandler.getThirdPartyParams();
            for (final String trackingParam : thirdPartyParams) {

                // Absent parameters are skipped, and every occurrence of "matt_" is removed from
                // the key, e.g. matt_ad_id=7 is stored as ad_id=7.
                final String value = uri.getQueryParameter(trackingParam);
                if (value != null) {
                    inboundTrafficThirdPartyDataMap.put(trackingParam.replace("matt_", ""), value);
                }
            }

            if (!inboundTrafficThirdPartyDataMap.isEmpty()) {
                inboundTrafficThirdPartyMap.put("data", inboundTrafficThirdPartyDataMap);
            } else {
                // With no third-party values, the whole map, including the computed source, is
                // dropped and third_party is sent as null.
                inboundTrafficThirdPartyMap = null;
            }

            final TrackBuilder inboundTrafficPmsTrackBuilder = MeliDataTracker.trackEvent("/traffic/inbound/matt");

            try {
                // Numeric ids are sent as integers, e.g. "123" as 123; a non-numeric or missing id
                // throws NumberFormatException and is sent as the raw string or null.
                inboundTrafficPmsTrackBuilder.withData("tool", Integer.valueOf(toolId));
            } catch (final NumberFormatException ignored) {
                inboundTrafficPmsTrackBuilder.withData("tool", toolId);
            }
            inboundTrafficPmsTrackBuilder.withData("third_party", inboundTrafficThirdPartyMap);
            inboundTrafficPmsTrackBuilder.withData("word", word);
            inboundTrafficPmsTrackBuilder.withData("go", redirectUrl);
            // features is attached only when non-empty and must not be null.
            if (!intentFeatures.isEmpty()) {
                inboundTrafficPmsTrackBuilder.withData("features", intentFeatures);
            }

            inboundTrafficPmsTrackBuilder.send();

        } else {

            final HashSet<String> trustedHosts = HostUtils.trustedHosts;
            boolean isTrustedReferrer = false;

            if (referrer != null) {
                try {
                    final URI mUri = new URI(referrer);

                    final String referredHost = mUri.getHost();
                    final String hostToCheck = referredHost != null && referredHost.startsWith("www.") ? referredHost.substring(4) : referredHost;

                    isTrustedReferrer = trustedHosts.contains(hostToCheck);
                } catch (URISyntaxException ignored) {
                }
            }

            if (isTrustedReferrer) {
                final TrackBuilder inboundTrafficOrganicTrackBuilder = MeliDataTracker.trackEvent("/traffic/inbound/organic");
                inboundTrafficOrganicTrackBuilder.withData("destination", resolveIntentSource(intent));
                inboundTrafficOrganicTrackBuilder.withData("referrer", referrer);
                if (!intentFeatures.isEmpty()) {
                    inboundTrafficOrganicTrackBuilder.withData("features", intentFeatures);
                }
                inboundTrafficOrganicTrackBuilder.send();
            } else if (intent.getStringExtra("news_id") != null) {
                final String notificationId = intent.getStringExtra("news_id");

                final TrackBuilder inboundTrafficBuilder = MeliDataTracker.trackEvent("/traffic/inbound/notification");
                inboundTrafficBuilder.withData("news_id", notificationId);
                inboundTrafficBuilder.send();
            } else if (referrer == null) {
                trackDirect(intent, intentFeatures);
            }
        }
        lastIntent = intent;
    }

    public static void trackDirect(final Intent intent, final ArrayList features) {
        final TrackBuilder inboundTrafficDirectTrackBuilder = MeliDataTracker.trackEvent("/traffic/inbound/direct");
        // A null intent is reported with an empty destination; features must be non-null because
        // isEmpty is called on it.
        inboundTrafficDirectTrackBuilder.withData("go", intent != null ? resolveIntentSource(intent) : "");
        if (!features.isEmpty()) {
            inboundTrafficDirectTrackBuilder.withData("features", features);
        }
        inboundTrafficDirectTrackBuilder.send();
    }

    public static String resolveIntentSource(final Intent intent) {
        // Priority is the data string, then the flattened component name, then the action, which
        // may be null when none is set.
        String source = intent.getAction();
        if (intent.getData() != null) {
            source = intent.getDataString();
        } else if (intent.getComponent() != null) {
            source = intent.getComponent().flattenToString();
        }
        return source;
    }

    public static void trackWebFailure(
            final Intent intent, final Boolean success,
            final RuntimeException failureException, final ArrayList features) {

        // Exception types are matched by exact class, so a subclass of these types adds no tags;
        // e.g. a RestClientNetworkException with status 503 adds web_tracker_failed and
        // web_tracker_failed_503.
        if (failureException != null) {

            if (failureException.getClass().equals(RestClientNetworkException.class)) {

                final RestClientNetworkException networkRestClientException =
                        (RestClientNetworkException) failureException;

                features.add(INTENT_SOURCE_WEB_TRACKER_FAILED);
                features.add(INTENT_SOURCE_WEB_TRACKER_FAILED + "_" + networkRestClientException.getStatusCode());

            } else if (failureException.getClass().equals(RestClientException.class)) {

                features.add(INTENT_SOURCE_WEB_TRACKER_FAILED);
                features.add(ISSUE_NETWORK_FAILED);

            } else if (failureException.getClass().equals(RestClientTimeoutException.class)) {

                features.add(INTENT_SOURCE_WEB_TRACKER_FAILED);
                features.add(ISSUE_TIMEOUT_FAILED);

            } else if (failureException.getClass().equals(Exception.class)) {

                features.add(INTENT_SOURCE_WEB_TRACKER_FAILED);
                features.add(ISSUE_EXCEPTION_FAILED);

            }
        }

        // is_fallback is added only when the call failed and the list already holds the base
        // failure tag; the caller's list is modified in place.
        if (!success && features.contains(INTENT_SOURCE_WEB_TRACKER_FAILED)) {
            features.add(IS_FALLBACK);
        }

        trackInbound(intent, features);
    }

    /**
     * Private constructor; all members are static.
     */
    private InboundTrafficTracker() {}
}
