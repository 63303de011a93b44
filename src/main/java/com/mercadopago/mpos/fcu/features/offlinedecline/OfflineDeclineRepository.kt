package com.mercadopago.mpos.fcu.features.offlinedecline

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.data.repository.OfflineDeclineRepositoryImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.data.service.OfflineDeclineService
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

class OfflineDeclineRepository(
    networkHelper: NetworkHelper,
    offlineDeclineService: OfflineDeclineService,
    offlineDeclineMapper: OfflineDeclineEntityMapper,
    private val deviceRepository: LocalRepository,
) : OfflineDeclineRepositoryImpl(
    networkHelper,
    offlineDeclineService,
    offlineDeclineMapper,
) {
    /**
     * Only works with a DeviceRepositoryImpl: any other LocalRepository makes this cast throw
     * ClassCastException.
     */
    override fun getPoiType(): String {
        return (deviceRepository as DeviceRepositoryImpl).getReaderSelected().value
    }

    override fun getSerialNumber(): String? {
        // Both casts must hold. Returns null when "poi_id" has never been stored in preferences.
        val poiId = ((deviceRepository as DeviceRepositoryImpl).dataSource as PreferencesDataSourceImpl).getString(
            "poi_id",
            null
        )
        return poiId
    }
}
