/*
 * Names StrictMode VM-policy options: leak and exposure checks to enable, and penalties for
 * violations.
 */
package com.quanerex.android.ccapcommons.provider

internal enum class StrictModeVmPolicy {
    DETECT_ALL,
    DETECT_ACTIVITY_LEAKS,
    DETECT_CLEARTEXT_NETWORK,
    DETECT_FILE_URI_EXPOSURE,
    DETECT_LEAKED_SQL_LITE_OBJECTS,
    DETECT_LEAKED_REGISTRATION_OBJECT,
    PENALTY_LOG,
    PENALTY_DEATH,
    PENALTY_DROP_BOX
}
