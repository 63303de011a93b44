/*
 * Contract for track payloads; AbstractConfigurator compares the type against view.
 */
package com.quanerex.android.flox.engine.tracking;

@SuppressWarnings("javadoc")
public interface TrackData2 {
    String getType();
}
