/*
 * Three track kinds with ordinals 0, 1 and 2, which MPConnectTracker.send uses to pick a builder.
 */
package com.quanerex.android.wc_google_lib.wc_google_lib;

public enum MPConnectTrack$TrackType {
    VIEW,
    EVENT,
    APP
}
