/*
 * Track block that also exposes a string identifier through getIdentifier.
 */
package com.quanerex.android.congrats.model.row;

import com.quanerex.android.congrats.model.feedbackscreen.TrackBlock;

public interface TrackRow extends TrackBlock {
    String getIdentifier();
}
