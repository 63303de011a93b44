/*
 * Builds the SSL handshake error content, choosing each string resource by
 * AuthenticationInstance.siteId: MLA and MLB get their own strings and any other site gets the
 * shared defaults.
 */
package com.quanerex.android.da_management.commons.error

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.StringIds

@Model
@Keep
internal object SSLHandShakeErrorUXUtils {

    /**
     * siteId is read on every call and nothing is cached, so a site change shows up on the next
     * call.
     */
    @StringRes
    private fun getActionTextResId() = when (AuthenticationInstance.siteId) {
        "MLA" -> StringIds.da_management_mla_sslhandshake_error_action_text
        "MLB" -> StringIds.da_management_mlb_sslhandshake_error_action_text
        else -> StringIds.da_management_sslhandshake_error_action_text
    }

    @StringRes
    private fun getDescriptionResId() = when (AuthenticationInstance.siteId) {
        "MLA" -> StringIds.da_management_mla_sslhandshake_error_description
        "MLB" -> StringIds.da_management_mlb_sslhandshake_error_description
        else -> StringIds.da_management_sslhandshake_error_description
    }

    @StringRes
    private fun getTitleResId() = when (AuthenticationInstance.siteId) {
        "MLA" -> StringIds.da_management_mla_sslhandshake_error_title
        "MLB" -> StringIds.da_management_mlb_sslhandshake_error_title
        else -> StringIds.da_management_sslhandshake_error_title
    }

    /**
     * The three ids come from the same site branch unless siteId changes between the getter calls;
     * the redirect link is fixed for every site. Example: siteId MLB gives the mlb title,
     * description and action text.
     */
    fun getSSLHandShakeErrorData(): SSLHandShakeErrorUXData {
        return SSLHandShakeErrorUXData(

            title = getTitleResId(),
            description = getDescriptionResId(),
            actionText = getActionTextResId(),
            redirectLink = "mercadopago://home"
        )
    }
}
