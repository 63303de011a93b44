/*
 * A thin wrapper that reads and writes the selected reader's POI type through the session
 * repository, passing an empty callback to both calls.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.SessionRepository2

class SelectedReaderUseCase(
    val selectedReaderRepository: SessionRepository2
) {

    suspend fun getSelectedReader() = selectedReaderRepository.getSelectedReader { }

    suspend fun setSelectedReader(
        poiType: PoiType
    ) = selectedReaderRepository.setSelectedReader(
        poiType
    ) { }
}
