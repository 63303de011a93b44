/*
 * Picks site-specific sign-in and registration button labels and writes them onto every intro
 * screen. The order depends on whether the user came to log in: the two labels swap between the
 * first and second button, and firstButton records which action comes first. A null model or null
 * screens list changes nothing.
 */
package com.quanerex.android.mercadopago_login.login.utils

import android.content.Context
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.mercadopago_login.login.LoginStringResources
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper

class IntroLabelsUpdater(private val context: Context, val siteIdHelper: SiteIdHelper) {

    fun updateLabels(itIsIntentToLogin: Boolean, model: IntroScreenModel?) {
        // MLB gets its own sign-in string, and MLM and MLA each get their own registration string.
        // Any other site gets both default strings. The strings are resolved even when model is
        // null.
        val firstButtonLabels: Labels = when (siteIdHelper.fetchSiteId()) {
            SiteId.MLB -> Labels(
                context.getString(LoginStringResources.mercadopago_login_login_login_signin_button_mlb),
                context.getString(LoginStringResources.mercadopago_login_login_registration_button)
            )
            SiteId.MLM -> Labels(
                context.getString(LoginStringResources.mercadopago_login_login_login_signin_button),
                context.getString(LoginStringResources.mercadopago_login_login_registration_button_mlm)
            )
            SiteId.MLA -> Labels(
                context.getString(LoginStringResources.mercadopago_login_login_login_signin_button),
                context.getString(LoginStringResources.mercadopago_login_login_registration_button_mla)
            )
            else -> Labels(
                context.getString(LoginStringResources.mercadopago_login_login_login_signin_button),
                context.getString(LoginStringResources.mercadopago_login_login_registration_button)
            )
        }

        // With true, login is first and registration second; with false, the reverse.
        if (itIsIntentToLogin) {
            model?.screens?.forEach {
                it.labelFirstButton = firstButtonLabels.login
                it.labelSecondButton = firstButtonLabels.registration
                it.firstButton = "login"
            }
        } else {
            model?.screens?.forEach {
                it.labelFirstButton = firstButtonLabels.registration
                it.labelSecondButton = firstButtonLabels.login
                it.firstButton = "registration"
            }
        }
    }

    /**
     * Holds one string per action, independent of which button shows it.
     */
    private data class Labels(val login: String, val registration: String)
}
