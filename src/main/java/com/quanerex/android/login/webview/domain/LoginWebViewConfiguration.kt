package com.quanerex.android.login.webview.domain

import com.quanerex.android.login.infrastructure.LoginBuildConfig

/**
 * appRestyled has no default here; the secondary constructor fills it from LoginBuildConfig, so
 * callers can leave it out.
 */
data class LoginWebViewConfiguration(
    val url: String,
    val title: String = "",
    val showHelpHeader: Boolean = false,
    val accessibilityHelpHeader: String = "",
    val appRestyled: Boolean
) {
    // Takes the restyle flag from the login infrastructure when it is not given.
    constructor(
        url: String,
        title: String = "",
        showHelpHeader: Boolean = false,
        accessibilityHelpHeader: String = ""
    ) : this(url, title, showHelpHeader, accessibilityHelpHeader, LoginBuildConfig.isRestyled())
}
