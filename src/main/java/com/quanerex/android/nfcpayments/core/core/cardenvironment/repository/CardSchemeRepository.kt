/*
 * Takes a site card scheme service and a card scheme storage as private dependencies. Its body
 * declares no members, so nothing in the class uses them yet.
 */
package com.quanerex.android.nfcpayments.core.core.cardenvironment.repository

import com.quanerex.android.nfcpayments.core.core.cardenvironment.service.CardSchemeStorage
import com.quanerex.android.nfcpayments.core.core.cardenvironment.service.SiteCardSchemeService

class CardSchemeRepository(private val siteCardSchemeService: SiteCardSchemeService,
                           private val storageCardScheme: CardSchemeStorage) {

}
