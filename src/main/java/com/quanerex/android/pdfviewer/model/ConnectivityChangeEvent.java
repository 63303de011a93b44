/*
 * Wraps a single NetworkInfo as an immutable Serializable event object; KEY is a fixed public name
 * for this event, and toString prints the wrapped info.
 */
package com.quanerex.android.pdfviewer.model;

import android.net.NetworkInfo;

import java.io.Serializable;

public class ConnectivityChangeEvent implements Serializable {

    public static final String KEY = "connectivity_change_event_action";

    private final NetworkInfo networkInfo;

    public ConnectivityChangeEvent(final NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public NetworkInfo getNetworkInfo() {
        return networkInfo;
    }

    @Override
    public String toString() {
        return "ConnectivityChangeEvent{" +
            "networkInfo=" + networkInfo +
            '}';
    }
}
