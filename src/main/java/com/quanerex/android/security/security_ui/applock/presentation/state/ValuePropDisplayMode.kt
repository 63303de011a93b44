package com.quanerex.android.security.security_ui.applock.presentation.state

/**
 * Enum that represents the different display modes available for the value prop dynamic view.
 */
internal enum class ValuePropDisplayMode {
    /**
     * Animated mode.
     */
    ANIMATED,

    /**
     * Dynamic mode.
     */
    DYNAMIC
}
