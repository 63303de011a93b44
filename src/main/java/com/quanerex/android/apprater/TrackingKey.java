/*
 * Builds tracking paths as "/module/type", for example "/APPRATER/ACCEPT".
 */
package com.quanerex.android.apprater;


public final class TrackingKey {

    public final String path;

    public TrackingKey(final String module, final String type) {
        this.path = ("/" + module + "/" + type);
    }
}
