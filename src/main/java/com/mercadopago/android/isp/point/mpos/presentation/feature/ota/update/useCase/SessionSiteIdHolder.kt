/*
 * Reads the session's site id once, when the holder is built, and keeps it as a SiteId.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update.useCase

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

internal class SessionSiteIdHolder(sessionRepository: SessionInfoSource) {
    /**
     * The cast throws if the given source is not a SessionInfoRepository.
     */
    val siteId: SiteId = SiteId.valueOfCheckingNullability(
        (sessionRepository as SessionInfoRepository).getSessionInfo().siteId
    )
}
