/*
 * Reads the site configuration from the job repository and records which reader type was chosen.
 * getSiteConfig passes null to getOrDefault as its fallback, so callers must handle a null result.
 * selectReader updates the facade's selection first and then the local repository.
 */
package com.mercadopago.android.isp.point.mpos.domain.usecase.reader

import com.google.android.gms.internal.mlkit_vision_common.n4
import com.mercadopago.android.isp.point.readers.entrypoint.facade.PairingReaderFacade
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.domain.repositories.CoroutineRepositoryHelpers
import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import com.mercadopago.point.pos.PoiType

class SavedReadersUseCase(
    val deviceRepository: LocalRepository,
    val readersConfigRepository: JobRepository
) {

    suspend fun getSiteConfig() =
        getOrDefault(CoroutineRepositoryHelpers.getSiteConfig(readersConfigRepository), null)

    suspend fun selectReader(readerSelected: PoiType) {
        PairingReaderFacade.getInstance().also {
            // The facade receives n4.e(readerSelected), while the repository on the next line
            // stores the PoiType exactly as given.
            it.poiTypeUseCase.setSelectedReader(n4.e(readerSelected))
            deviceRepository.setReaderSelected(readerSelected)
        }
    }
}
