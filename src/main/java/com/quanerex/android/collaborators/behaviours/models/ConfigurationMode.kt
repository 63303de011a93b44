/*
 * Records which configuration call was last applied to a shield component.
 */
package com.quanerex.android.collaborators.behaviours.models

internal enum class ConfigurationMode {
    NONE,
    SHOW_SHIELD,
    SET_SHOW_SHIELD,
    REQUIRED_SCOPES,
    SUPPORTED_SCOPES,
    SUPPORT_OPERATORS
}
