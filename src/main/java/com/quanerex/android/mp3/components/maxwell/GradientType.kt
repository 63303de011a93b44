package com.quanerex.android.mp3.components.maxwell

/**
 * Private to this file, so no other file can reference these values.
 */
private enum class GradientType {
    LINEAR,
    SWEEP,
    RADIAL,
}
