/*
 * Three states a version can be in: updatable, inactive or active.
 */
package com.quanerex.android.inappupdates.v2.domain.model

internal enum class VersionStatus {
    UPDATABLE,
    INACTIVE,
    ACTIVE
}
