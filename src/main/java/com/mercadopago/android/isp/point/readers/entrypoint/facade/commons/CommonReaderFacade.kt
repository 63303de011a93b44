/*
 * Picks the card reader to use for a site. It reads the selected POI type, then takes the first
 * reader config for the site that supports that type. It returns the last connected reader if
 * there is one, otherwise it creates a reader from that config. The use cases are resolved lazily
 * from ServiceInjector.
 */
package com.mercadopago.android.isp.point.readers.entrypoint.facade.commons

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.commons.app.commons.utils.extension.supportsPoiType
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.ConnectedReaderModel
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.GetDeviceConfigBySiteUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderManager
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.SelectedReaderUseCase
import com.mercadopago.selling.di.impl.ServiceInjector

class CommonReaderFacade {

    /**
     * Each lazy delegate resolves on first access, so ServiceInjector must be set up before
     * getConnectedReader or connectReaderUseCase is first used.
     */
    private val poiTypeUseCase by lazy {
        ServiceInjector.instance.resolve(SelectedReaderUseCase::class.java)
    }

    /**
     * Although named as a use case, this is the ReaderManager that creates readers. It is public,
     * so callers outside this class may trigger its resolution.
     */
    val connectReaderUseCase by lazy {
        ServiceInjector.instance.resolve(ReaderManager::class.java)
    }

    private val readerConfigsUseCase by lazy {
        ServiceInjector.instance.resolve(GetDeviceConfigBySiteUseCase::class.java)
    }

    suspend fun getConnectedReader(id: SiteId): ConnectedReaderModel? {
        val selectedReader = poiTypeUseCase.getSelectedReader()
        // Returns null when no config for the site supports the selected type, even if
        // ReaderManager.lastConnectedReaderModel is set.
        return readerConfigsUseCase.filterReadersBySite(id)
            .firstOrNull { it.supportsPoiType(selectedReader) }
            ?.let {
                val readerManager = connectReaderUseCase
                // Reuses the already connected reader before creating a new one
                ReaderManager.lastConnectedReaderModel
                    ?: readerManager.createReader(it)
            }
    }
}
