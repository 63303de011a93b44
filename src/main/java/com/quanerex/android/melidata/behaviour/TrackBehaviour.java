/*
 * Final class whose constructor takes a possibly null TrackBuilder and ignores it.
 */
package com.quanerex.android.melidata.behaviour;

import com.quanerex.android.melidata.TrackBuilder;

import org.jetbrains.annotations.Nullable;

public final class TrackBehaviour {

    public TrackBehaviour(@Nullable TrackBuilder builder) {

    }
}
