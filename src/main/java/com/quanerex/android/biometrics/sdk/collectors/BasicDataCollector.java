/*
 * Gathers one-off device, screen, application and business data into a Track when run as a
 * Callable. The context is held weakly and cleared once read, so collection runs at most once per
 * instance. Later calls, and calls after the context has been reclaimed, return the track
 * unchanged. Business data comes from AuthSession rather than from the context. doCancel has
 * nothing to stop because call does not wait.
 */
package com.quanerex.android.biometrics.sdk.collectors;

import android.content.Context;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.biometrics.sdk.domain.BusinessData;
import com.quanerex.android.biometrics.sdk.domain.Track;
import com.quanerex.android.biometrics.sdk.interfaces.Cancellable;
import com.quanerex.android.commons.logging.Log;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public class BasicDataCollector implements Cancellable, Serializable, Callable<Track> {

    private static final String logTag = BasicDataCollector.class.getSimpleName();
    private static final long serialVersionUID = 1;

    /**
     * Holding the context weakly lets it be reclaimed while the task is still waiting to run.
     */
    private final WeakReference<Context> contextRef;
    private final Track track;

    public BasicDataCollector(Context context, Track track) {
        this.contextRef = new WeakReference<>(context);
        this.track = track;
    }

    @Override
    public Track call() throws Exception {
        if (contextRef == null) {
            return track;
        }
        final Context context = contextRef.get();
        if (context == null) {
            return track;
        }
        // Cleared before collecting, so a second call finds null and skips all four steps.
        contextRef.clear();
        // Device, screen, application and business data are collected in turn, each writing its
        // own part of the same track.
        collectDeviceData(context, track);
        collectScreenData(context, track);
        collectApplicationData(context, track);
        collectBusinessData(track);
        return track;
    }

    @Override
    public void doCancel() {}

    private static void collectDeviceData(Context context, Track track) {
        DeviceDataCollector collector = new DeviceDataCollector();
        collector.collectData(context, track);
    }

    private static void collectScreenData(Context context, Track track) {
        ScreenDataCollector collector = new ScreenDataCollector();
        collector.collectData(context, track);
    }

    private static void collectApplicationData(Context context, Track track) {
        ApplicationDataCollector collector = new ApplicationDataCollector();
        collector.collectData(context, track);
    }

    private static void collectBusinessData(Track track) {
        if (track == null) {
            return;
        }
        BusinessData businessData = track.getBusinessData();
        // A new BusinessData is attached only if every AuthSession read succeeds. On failure the
        // track keeps its previous value, although setters that already ran on an existing object
        // stay applied.
        if (businessData == null) {
            businessData = new BusinessData();
        }
        try {
            businessData.setSiteId(AuthSession.getSiteId());
            businessData.setUserId(AuthSession.getUserId());
            businessData.setEmail(AuthSession.getEmail());
            businessData.setDeviceProfileId(AuthSession.getDeviceProfileId());
            track.setBusinessData(businessData);
        } catch(Exception exception) {
            Log.error(logTag, "error when trying to collect business data", exception);
        }
    }
}
