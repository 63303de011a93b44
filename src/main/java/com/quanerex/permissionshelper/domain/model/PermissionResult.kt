/*
 * Lists the possible outcomes of a permission request, already granted through never requested.
 */
package com.quanerex.permissionshelper.domain.model

public enum class PermissionResult {
    ALREADY_GRANTED,
    GRANTED,
    DENIED,
    SKIPPED,
    NOT_REQUESTED,
}
