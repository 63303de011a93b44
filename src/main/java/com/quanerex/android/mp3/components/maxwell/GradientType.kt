package com.quanerex.android.mp3.components.maxwell

/**
 * The kind of gradient brush a Maxwell border is drawn with (see FujiMaxwellBorder).
 */
internal enum class GradientType {
    LINEAR,
    SWEEP,
    RADIAL,
}
