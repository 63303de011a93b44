/*
 * Device tiers in ascending order of RAM ceiling in megabytes, each with a string key; HIGH has no
 * upper bound.
 */
package com.quanerex.android.app_monitoring.extension.attributes.providers

enum class DeviceTier(val key: String, val maxRamMb: Long) {
    VERY_LOW_2GB("very_low_2gb", 2048L),
    LOW_3GB("low_3gb", 3072L),
    LOW_4GB("low_4gb", 4096L),
    MID_6GB("mid_6gb", 6144L),
    HIGH("high", Long.MAX_VALUE),
    ;

    companion object
}
