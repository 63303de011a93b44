/*
 * Declares a VersionRepository implementation that stores a ConfigurationService as a property and
 * takes NetworkHelper as a constructor parameter only.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.ConfigurationService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

class VersionBlacklistRepositoryImpl (
    networkHelper: NetworkHelper,
    private val versionBlacklistService: ConfigurationService,
):VersionRepository {
}
