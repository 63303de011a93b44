/*
 * Lists two snackbar styles, neutral and success, for the security settings presentation layer.
 */
package com.quanerex.android.security.security_ui.securitysettings.mp.presentation.type

enum class SnackbarType {

    NEUTRAL,
    SUCCESS
}
