package com.quanerex.android.mp_search.search.sections.fintechsdui.ui

/**
 * Represents the type of gradient used for the border effect.
 */
internal enum class GradientType {
    LINEAR,
    SWEEP
}
