package com.quanerex.android.remedy.interfaces;

/**
 * Marker interface
 */
public interface ChallengeMarker {
}
