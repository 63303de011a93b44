package com.quanerex.android.mp_drawer.drawer.analytics.service;

import com.quanerex.android.mp_drawer.drawer.analytics.core.PrintBatch;

/**
 * Sends the drawer's tracks: batched prints, and single tracks to a path (with an optional stream).
 */
public interface DrawerAnalyticsService {

    void trackPrints(PrintBatch builder);

    void sendTrack(String path, PrintBatch builder, String stream);
}
