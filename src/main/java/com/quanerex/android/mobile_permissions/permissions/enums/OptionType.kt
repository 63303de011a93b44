/*
 * Enum keys for the options map that toOptionsMap builds from a PermissionConfig.
 */
package com.quanerex.android.mobile_permissions.permissions.enums

internal enum class OptionType {
    PROJECT,
    CONTEXT,
    INTENT_NO_FLAG,
    ORIENTATION
}
