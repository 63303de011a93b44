package com.mercadopago.android.isp.point.commons.utils.helpers

import android.net.Uri
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.payment.flow.fcu.module.webview.base.SiteDomains
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.model.SiteId

/**
 * Builds the address of a screen's help page: the site's domain, the help path ("ajuda" for MLB,
 * "ayuda" for every other site) and the page's helper id, as the new-payment screen builds it.
 */
object HelpUrlBuilder {

    private const val BASE_URL = "https://www."
    private const val HELP_PATH_MLB = "ajuda"
    private const val HELP_PATH = "ayuda"

    @JvmStatic
    fun buildHelpUri(page: CommonsPaymentActionsHelperIDS): Uri {
        val siteId = SiteId.valueOfCheckingNullability(AuthenticationInstance.siteId)
        val domain = SiteDomains.DOMAIN_ALL_SITES[siteId.name]
        val helpPath = if (siteId == SiteId.MLB) HELP_PATH_MLB else HELP_PATH
        return Uri.parse("$BASE_URL$domain/$helpPath/${page.helperId}")
    }
}
