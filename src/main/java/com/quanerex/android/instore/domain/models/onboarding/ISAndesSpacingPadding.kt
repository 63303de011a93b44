/*
 * Named padding steps in declared order, ending with UNKNOWN; ordinals follow this order.
 */
package com.quanerex.android.instore.domain.models.onboarding

enum class ISAndesSpacingPadding {
    NONE,
    PICO,
    XNANO,
    NANO,
    XMICRO,
    MICRO,
    XTINY,
    TINY,
    XSMALL,
    SMALL,
    MEDIUM,
    LARGE,
    XLARGE,
    HUGE,
    XHUGE,
    MEGA,
    XMEGA,
    UNKNOWN
}
