/*
 * Design flavors, whose value is reported as design_flavor in tracking.
 */
package com.quanerex.android.security.security_ui.presentation.applock

enum class Flavor(val value: String) {
    DEFAULT("default"),
    HIGH_END_DEVICE("high_end_device")
}
