/*
 * Empty marker interface with no members; TrackRow extends it.
 */
package com.quanerex.android.congrats.model.feedbackscreen;

public interface TrackBlock {
}
