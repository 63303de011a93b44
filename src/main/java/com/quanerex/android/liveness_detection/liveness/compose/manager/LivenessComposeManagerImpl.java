package com.quanerex.android.liveness_detection.liveness.compose.manager;

/**
 * Implementation for the Liveness Compose's manager
 */
public final class LivenessComposeManagerImpl implements LivenessComposeManager {
}
