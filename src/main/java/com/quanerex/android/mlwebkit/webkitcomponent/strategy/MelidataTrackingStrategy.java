/*
 * Validates a tracking command and sends one track through TrackBuilder. handle checks type, path
 * and event_data in that order, then copies the optional platform, stream, experiments,
 * application and server id values into fields and dispatches on type to track. track applies
 * every stored field to the builder, sends it and reports "Success" to the callback stored by
 * handle. For a "view" with the is_webview_gobernance_enabled flag on, handle subscribes a
 * CaseDispatcher to "melidata_gobernance_event" instead of tracking, and track removes that
 * subscription when it runs. Fields persist between calls on the same instance.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.net.Uri;
import android.text.TextUtils;

import com.welrotec.mfs.mwsdk.cdcvm.d;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackType;
import com.quanerex.android.melidata.utils.DeeplinkParser;
import com.quanerex.android.mlwebkit.declarative.component.CaseDispatcher;
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;
import com.quanerex.android.mlwebkit.webkitcomponent.trace.TrackWebViewInfo;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class handles the webkit command melidata tracking.
 */
public class MelidataTrackingStrategy implements LandingStrategy {

    public Map eventData;

    public Map experiments;

    public Map http;

    public Map application;

    public String type;

    public String streamName;

    public String path;

    public String fragment;

    public String serverId;

    public String appName;

    public String business;

    public LandingStrategyLinker linker;

    public ResultCallback callback;

    /**
     * Assigned only when a governed view subscribes; track unsubscribes it after sending but
     * leaves the field set.
     */
    public CaseDispatcher governanceListener;

    /**
     * Holds the message of the first failed check, sent as "info" in the validation error; a
     * non-Map payload leaves it unassigned in that call.
     */
    public String error;

    /**
     * Defaults to the MeliDataTracker singleton; the second constructor takes another instance.
     */
    public final MeliDataTracker tracker;

    public MelidataTrackingStrategy() {
        tracker = MeliDataTracker.INSTANCE;
    }

    public MelidataTrackingStrategy(final MeliDataTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void handle(final LandingStrategyLinker linker,
                             final Object data,
                             final ResultCallback callback) {
        if (data instanceof Map) {
            final Map jsonMap = (Map) data;
            final Object type = jsonMap.get("type");
            // Accepted types are event, view, show and watch, compared exactly; a non-string type
            // fails the instanceof check first, even though the message names only two values.
            if (!(type instanceof String) || !("event".equals(type) || "view".equals(type) || "show".equals(type)) && !"watch".equals(type)) {
                error = "The 'type' value must be 'view' or 'event'.";
            } else if (!(jsonMap.get("path") instanceof String) || TextUtils.isEmpty((String) jsonMap.get("path"))) {
                error = "The 'path' value must be a non empty string.";
            } else {
                final Object eventData = jsonMap.get("event_data");
                // An absent or null event_data passes; a string or a list is rejected.
                if (!(eventData instanceof Map) && eventData != null) {
                    error = "The 'event_data' value must be an object or not be specified.";
                } else {
                    final Object platformData = jsonMap.get("platform");
                    if (platformData instanceof Map) {
                        final Map platformMap = (Map) platformData;
                        final Object fragment = platformMap.get("fragment");
                        // An explicit fragment wins and is cast to String. Otherwise the fragment
                        // is extracted from the "melidata-tracking-deeplink" string, and a null
                        // result keeps the earlier field value. This fallback runs only when
                        // "platform" is a Map.
                        if (fragment != null) {
                            this.fragment = (String) fragment;
                        } else {
                            final Object object = jsonMap.get("melidata-tracking-deeplink");
                            final String string = object instanceof String ? (String) object : null;
                            String parsedFragment = null;
                            if (string != null) {
                                Uri uri = Uri.parse(string);
                                parsedFragment = DeeplinkParser.DeeplinkParserCompanion.extractFragment(uri);
                            }
                            if (parsedFragment != null) {
                                this.fragment = parsedFragment;
                            }
                        }
                        final Object http = platformMap.get("http");
                        if (http instanceof Map) {
                            this.http = (Map) http;
                        }
                    }
                    final Object streamName = jsonMap.get("stream_name");
                    if (streamName != null) {
                        if (streamName instanceof String) {
                            this.streamName = (String) streamName;
                        }
                    }
                    final Object experiments = jsonMap.get("experiments");
                    if (experiments instanceof Map) {
                        this.experiments = (Map) experiments;
                    }
                    final Object application = jsonMap.get("application");
                    if (application instanceof Map) {
                        this.application = (Map) application;
                    }

                    // app_name is read only when application exists and contains the key; a null
                    // or empty value leaves the previous appName, so {"app_name": ""} changes
                    // nothing.
                    String appName = this.application != null && this.application.containsKey("app_name") ?
                            (String) this.application.get("app_name") : "";
                    if (appName != null && !appName.toString().isEmpty()) {
                        this.appName = appName;
                    }

                    String business = this.application != null && this.application.containsKey("business") ?
                            (String) this.application.get("business") : "";
                    if (business != null && !business.toString().isEmpty()) {
                        this.business = business;
                    }

                    final Object serverIdObject = jsonMap.get("server_id");
                    if (serverIdObject != null && serverIdObject instanceof String) {
                        this.serverId = (String) serverIdObject;
                    }
                    // path and type were validated above; event_data may be null, which clears the
                    // eventData kept from an earlier call.
                    this.path = (String) jsonMap.get("path");
                    this.type = (String) jsonMap.get("type");
                    this.eventData = (Map) jsonMap.get("event_data");
                    this.callback = callback;
                    this.linker = linker;
                    // The flag is checked only when the linker has a context; without one,
                    // governance is treated as off.
                    if ((linker.getContext() != null ? FeatureFlagChecker.INSTANCE.isFeatureEnabled
                            (this.linker.getContext(), "is_webview_gobernance_enabled", false)
                            : false) && this.type.equals("view")) {
                        WebkitEvents.subscribeCallback(
                                "melidata_gobernance_event",
                                governanceListener = new CaseDispatcher(this, 12)
                        );
                    }
                    switch (this.type) {
                        case "view":
                            // The same flag is checked again, inverted, so a view either
                            // subscribes above or is tracked here, as long as the flag answers the
                            // same both times.
                            if (this.linker.getContext() != null ? !FeatureFlagChecker.INSTANCE.isFeatureEnabled(this.linker.getContext(), "is_webview_gobernance_enabled", false)
                                    : true) {
                                track(new TrackBuilder(TrackType.VIEW, this.path), null);
                            }
                            break;
                        case "event":
                            track(new TrackBuilder(TrackType.EVENT, this.path), null);
                            break;
                        case "show":
                            track(new TrackBuilder(TrackType.SHOW, this.path), null);
                            break;
                        case "watch":
                            track(new TrackBuilder(TrackType.WATCH, this.path), null);
                            break;
                        // Unreachable after the type check above.
                        default: // not supported
                    }
                    // Returning skips the error path; the answer to the caller then comes from
                    // track.
                    return;
                }
            }
        }
        // Reached for a non-Map payload or any failed check above.
        final HashMap errorInfo = d.r("cause", "validation_error");
        errorInfo.put("info", error);
        callback.onResult(null, errorInfo);
    }

    /**
     * Optional fields are added only when non-null; http values, app name, business and server id
     * are also skipped when empty. A null trackWebViewInfo, as passed from handle, adds no webview
     * data or nordic version. The callback field set by handle must already be assigned.
     */
    public final void track(final TrackBuilder trackBuilder, final TrackWebViewInfo trackWebViewInfo) {
        if (eventData != null) {
            trackBuilder.withData(eventData);
        }
        if (fragment != null) {
            trackBuilder.withPlatformData("fragment", fragment);
        }
        if (streamName != null) {
            trackBuilder.forStream(streamName);
        }
        if (experiments != null) {
            // Entries with a null key or value are skipped; the others are converted with
            // toString, so {"exp": 1} becomes "exp" to "1".
            for (Object o: experiments.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (entry.getKey() != null && entry.getValue() != null) {
                    trackBuilder.addExperiment(entry.getKey().toString(), entry.getValue().toString());
                }
            }
        }
        if (trackWebViewInfo != null) {
            trackBuilder.withWebViewInfo("webview", trackWebViewInfo.getWebviewData());
            trackBuilder.withSdkVersion("nordic_version", trackWebViewInfo.getVersionNordic());
        }
        if (http != null) {
            Object utm = http.get("utm");
            // utm must be a non-empty Map and http_url a non-empty String to be added.
            if (utm instanceof Map) {
                Map utmMap = (Map) utm;
                if (!utmMap.isEmpty()) {
                    trackBuilder.withUtmData(utmMap);
                }
            }
            Object httpUrl = http.get("http_url");
            if (httpUrl instanceof String) {
                String httpUrlStr = (String) httpUrl;
                if (!httpUrlStr.isEmpty()) {
                    trackBuilder.withHttpUrlData(httpUrlStr);
                }
            }
        }
        if (appName != null && !appName.isEmpty()) {
            trackBuilder.withApplicationName(appName);
        }
        if (business != null && !business.isEmpty()) {
            trackBuilder.setBusiness(business);
        }
        if (serverId != null && !serverId.isEmpty()) {
            trackBuilder.withServerID(serverId);
        }
        trackBuilder.withSdkVersion("version_webkit", "v1");
        // Copies the application's "technologies" list and appends "webkit", so ["react"] becomes
        // ["react", "webkit"]; the copy leaves the payload list unchanged. Without an application
        // or a list, the result is just ["webkit"].
        List<String> newTechnologies = new ArrayList<>();
        if (application != null) {
            Object objTechnologies = application.get("technologies");
            if (objTechnologies instanceof List) {
                List<String> technologies = (List<String>) objTechnologies;
                newTechnologies = new ArrayList<>(technologies);
            }
            newTechnologies.add("webkit");
        } else {
            newTechnologies.add("webkit");
        }
        trackBuilder.addTechnologies(newTechnologies);
        trackBuilder.send();

        if (governanceListener != null) {
            WebkitEvents.unsubscribeCallback("melidata_gobernance_event", governanceListener);
        }
        // Success is reported only after send, through the callback stored by handle.
        callback.onResult("Success", null);
    }
}
