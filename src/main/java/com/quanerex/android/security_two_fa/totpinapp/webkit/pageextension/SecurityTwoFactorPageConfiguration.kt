package com.quanerex.android.security_two_fa.totpinapp.webkit.pageextension

import android.app.Application
import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.webkitConfigurator.actions.QrConformityWebViewCancelAction
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.webkitConfigurator.actions.QrConformityWebViewConformityAction

/**
 * Registers the native actions of the two-factor (TOTP in app) web pages: the conformity page's
 * confirm and cancel buttons. Each action answers with an error unless it runs in
 * QrConformityWebViewActivity, so they are offered app wide.
 */
class SecurityTwoFactorPageConfiguration(
    application: Application
) : WebkitAppExtensionConfigurator() {

    override fun getNativeActions(): List<NativeAction> = listOf(
        QrConformityWebViewConformityAction(),
        QrConformityWebViewCancelAction(),
    )

    override fun getInterceptors(): WebkitPageInterceptors = WebkitPageInterceptors()
}
