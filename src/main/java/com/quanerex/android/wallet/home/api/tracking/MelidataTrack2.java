/*
 * Immutable track descriptor of type "melidata" that holds an event name, a kind and an optional
 * extra string. MelidataTracker2 sends an event when kind is "event" and a view otherwise.
 */
package com.quanerex.android.wallet.home.api.tracking;

public final class MelidataTrack2 implements TrackType2 {
    public final String eventName;

    public final String kind;

    public final String extra;

    public MelidataTrack2(String eventName, String kind) {
        this.eventName = eventName;
        this.kind = kind;
        // The two-argument form leaves extra null.
        this.extra = null;
    }

    public MelidataTrack2(String eventName, String kind, String extra) {
        this.eventName = eventName;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final String getType() {
        return "melidata";
    }
}
