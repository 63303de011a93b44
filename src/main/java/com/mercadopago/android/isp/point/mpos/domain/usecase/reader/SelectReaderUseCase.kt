/*
 * Selects a reader type. The facade receives the commons PoiType as given, and the local
 * repository stores n4.d(poiType) in its place.
 */
package com.mercadopago.android.isp.point.mpos.domain.usecase.reader

import com.google.android.gms.internal.mlkit_vision_common.n4
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.entrypoint.facade.PairingReaderFacade
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository

class SelectReaderUseCase(val deviceRepository: LocalRepository) {

    suspend fun setSelectedReader(poiType: PoiType) {
        val facade = PairingReaderFacade.getInstance()
        facade.poiTypeUseCase.setSelectedReader(poiType)
        val mPoiType = n4.d(poiType)
        deviceRepository.setReaderSelected(mPoiType)
    }
}
