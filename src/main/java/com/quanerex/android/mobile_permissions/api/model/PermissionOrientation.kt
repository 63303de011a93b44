/*
 * Lists the two orientations a PermissionConfig may carry; unset means null.
 */
package com.quanerex.android.mobile_permissions.api.model

enum class PermissionOrientation {
    PORTRAIT, LANDSCAPE
}
