/*
 * Track descriptor whose type string lets sinks pick out the entries they handle.
 */
package com.quanerex.android.wallet.home.api.tracking;

public interface TrackType2 {
    String getType();
}
