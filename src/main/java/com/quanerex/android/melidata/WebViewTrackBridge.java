/*
 * Lets JavaScript in a web view send analytics tracks: sendTrackFromWebView parses the JSON text
 * with Gson into a Map, buildTrack turns its entries into a TrackBuilder of view or event type,
 * and the builder is sent. Any failure along the way is logged and swallowed.
 */
package com.quanerex.android.melidata;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.quanerex.android.melidata.utils.MelidataLogger;

import java.util.Map;

public class WebViewTrackBridge {

    public static final Gson GSON = new Gson();

    public WebViewTrackBridge(Context context) {
    }

    /**
     * path and type are required, since toString is called on them directly; any type that
     * lowercases to something other than TrackType.VIEW's text, APP or SHOW included, becomes an
     * event.
     */
    public static TrackBuilder buildTrack(Map track) {
        String path = track.get("path").toString();
        TrackBuilder trackBuilder;

        if (track.get("type").toString().toLowerCase().equals(TrackType.VIEW.toString())) {
            trackBuilder = MeliDataTracker.trackView(path);
        } else {
            trackBuilder = MeliDataTracker.trackEvent(path);
        }

        if (track.get("event_data") != null) {
            String eventDataStr = track.get("event_data").toString();
            Map event_data = GSON.fromJson(eventDataStr, Map.class);
            trackBuilder.withData(event_data);
        }

        if (track.get("experiments") != null) {
            Map experiments = (Map) track.get("experiments");
            // Each experiment is added on its own, so a bad entry is logged and the rest still go
            // in; Gson reads JSON numbers as Double, so a value of 2 arrives as 2.0.
            for (Object key : experiments.keySet()) {
                try {
                    trackBuilder.addExperiment((String) key, experiments.get(key).toString());
                } catch (Exception e) {
                    MelidataLogger.logger.warn("MELIDATAException getting webview experiments", e);
                }
            }
        }

        if (track.get("platform") != null) {
            Map platform = (Map) track.get("platform");

            if (platform.get("fragment") != null) {
                trackBuilder.withPlatformData("fragment", platform.get("fragment"));
            }
        }

        if (track.get("stream_name") != null) {
            trackBuilder.forStream(track.get("stream_name").toString());
        }
        return trackBuilder;
    }

    @JavascriptInterface
    public void sendTrackFromWebView(String track) {
        try {
            Map trackData = new Gson().fromJson(track, Map.class);
            TrackBuilder trackBuilder = buildTrack(trackData);
            trackBuilder.getTrack();
            trackBuilder.send();
        } catch (Throwable error) {
            MelidataLogger.logError(WebViewTrackBridge.class.getSimpleName() + "Error sending Melidata track", error);
        }
    }
}
