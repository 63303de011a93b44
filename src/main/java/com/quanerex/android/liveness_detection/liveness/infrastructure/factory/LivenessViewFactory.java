/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.factory;

public final class LivenessViewFactory {
}
