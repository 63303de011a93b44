/*
 * Flow data that carries the general web view URL for the current session's site, with id 0.
 */
package com.mercadopago.android.isp.point.entrypoint.di.flows

import com.mercadopago.android.isp.point.commons.contracts.flow.FlowData2
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.webview.data.WebViewUrls

class UrlFlow(sessionRepository: SessionInfoSource) : FlowData2 {
    override val id: Int = 0

    /**
     * Resolved once when the object is built, so a new instance is needed to pick up a different
     * site.
     */
    override val data: String = WebViewUrls.getUrl(sessionRepository.sessionInfo.siteId)
}
