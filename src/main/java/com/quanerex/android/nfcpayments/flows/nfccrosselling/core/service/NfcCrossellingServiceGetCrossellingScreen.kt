/*
 * Adds a repository call that passes the install flag with the repository's site, user and device
 * ids to its local source.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.core.service

import com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model.CrossellingDTO

internal suspend fun NfcCrossellingRepository.getCrossellingScreenData(
    isMeliInstalled: Boolean,
): CrossellingDTO {
    return localDataSource.fetchCrossellingScreen(
        isMeliInstalled,
        siteId,
        userId,
        deviceId,
    )
}
