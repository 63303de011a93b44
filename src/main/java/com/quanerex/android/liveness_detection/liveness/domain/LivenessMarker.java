/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.quanerex.android.liveness_detection.liveness.domain;

public interface LivenessMarker {
}
