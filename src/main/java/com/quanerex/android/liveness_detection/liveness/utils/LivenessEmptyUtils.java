/*
 * Declares a class with no fields or methods of its own.
 */
package com.quanerex.android.liveness_detection.liveness.utils;

public final class LivenessEmptyUtils {
}
