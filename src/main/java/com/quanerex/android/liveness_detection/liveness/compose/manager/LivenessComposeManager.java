package com.quanerex.android.liveness_detection.liveness.compose.manager;

/**
 * Liveness Compose's manager
 */
public interface LivenessComposeManager {
}
