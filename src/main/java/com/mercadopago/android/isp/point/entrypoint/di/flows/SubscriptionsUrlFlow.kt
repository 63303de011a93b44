/*
 * Flow data whose payload is the subscriptions web view URL for the current session's site.
 */
package com.mercadopago.android.isp.point.entrypoint.di.flows

import com.mercadopago.android.isp.point.commons.contracts.flow.FlowData2
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.webview.data.WebViewUrls

class SubscriptionsUrlFlow(sessionRepository: SessionInfoSource) : FlowData2 {
    override val id: Int = 0

    /**
     * Computed once at construction from siteId, so later site changes are not reflected in this
     * instance.
     */
    override val data: String = WebViewUrls.getSubscriptionsUrl(sessionRepository.sessionInfo.siteId)
}
