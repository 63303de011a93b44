package com.quanerex.android.app_monitoring.setup.infra.featureFlag

/**
 * A flag reader that also holds values for flags that carry a list (such as blocked groups).
 */
interface FlagValueReader {
    /** The values the flag carries; empty when it carries none. */
    fun values(flag: AMFlags): List<String>
}
