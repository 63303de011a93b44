/*
 * Provides an empty final implementation of that marker interface, adding nothing.
 */
package com.quanerex.android.liveness_detection.liveness.domain;

public final class LivenessMarkerImpl implements LivenessMarker {
}
