/*
 * Feature contract whose single method receives an untyped map of event data to track.
 */
package com.quanerex.android.app_monitoring.setup.infra.features.melidata;

import com.quanerex.android.app_monitoring.setup.infra.features.Feature2;

import java.util.Map;

/**
 * Observer that tracks events.
 * */
public interface MelidataTracker2 extends Feature2 {
    void track(Map data);
}
