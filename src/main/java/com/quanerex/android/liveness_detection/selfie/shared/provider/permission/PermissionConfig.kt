/*
 * Supplies a fixed, single-entry map from the project option type to a project identifier string.
 */
package com.quanerex.android.liveness_detection.selfie.shared.provider.permission

import com.quanerex.android.mobile_permissions.permissions.enums.OptionType

internal class PermissionConfig() {
    /**
     * Read-only map, built anew for each instance.
     */
    val projects: Map<OptionType, String> = mapOf(
        OptionType.PROJECT to "fury_liveness-detection-android",
    )

    companion object
}
