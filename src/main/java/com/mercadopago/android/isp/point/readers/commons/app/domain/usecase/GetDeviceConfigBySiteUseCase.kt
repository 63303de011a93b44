/*
 * Turns the stored reader configuration into the list of reader configs a scan should look for on
 * a given site.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.commons.app.commons.utils.extension.supportedPoiTypesBySite
import com.mercadopago.android.isp.point.readers.commons.app.data.models.ReaderConfig
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.configurations.ConfigsRepositoryImpl
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.TerminalRepository

class GetDeviceConfigBySiteUseCase (
    private val configsRepository: TerminalRepository
) {
    // Drops deactivated readers and readers whose type is listed for the site.
    suspend operator fun invoke(siteId: SiteId): List<ReaderConfig> {
        // A missing config or reader list yields an empty list. A site absent from
        // supportedPoiTypesBySite keeps every non-deactivated reader. Example: with site types {A}
        // and readers active A, active B and deactivated B, the result is active B.
        return (configsRepository as ConfigsRepositoryImpl).getConfig()?.let {
            it.readers?.filter { reader ->
                reader.state != "deactivated" &&
                        supportedPoiTypesBySite[siteId]?.contains(reader.poiType) != true
            }
        }.orEmpty()
    }
}
