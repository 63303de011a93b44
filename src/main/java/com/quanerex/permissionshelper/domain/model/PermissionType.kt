/*
 * Names the supported permissions; tracking sends them lowercased, as "camera".
 */
package com.quanerex.permissionshelper.domain.model

public enum class PermissionType {
    NOTIFICATIONS,
    LOCATION,
    CAMERA,
}
