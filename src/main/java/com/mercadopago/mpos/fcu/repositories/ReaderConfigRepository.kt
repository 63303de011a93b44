/*
 * Builds the reader hardware description for a POI type by starting from the factory default and
 * overriding its render name, label and short label with those of the first site-configured reader
 * whose POI type value is a prefix of the requested one.
 */
package com.mercadopago.mpos.fcu.repositories

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.utils.reader.ReaderFactory
import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.reader.SiteConfiguration

class ReaderConfigRepository(
    val deviceRepository: LocalRepository,
) {
    fun findReaderConfig(readerType: PoiType?): ReaderHardware {
        // The cast throws ClassCastException unless the repository passed in is a
        // DeviceRepositoryImpl.
        val siteConfig: SiteConfiguration? = (deviceRepository as DeviceRepositoryImpl).getSiteConfiguration()
        var readerHardware: ReaderHardware = ReaderFactory.createReader(readerType)
        // Only the first reader matching the type overrides the default labels
        siteConfig?.readers?.firstOrNull {
            // A null reader type turns into the text "null" here, so it only matches entries whose
            // value prefixes that text.
            readerType?.value
                .toString()
                .startsWith(it.poiType.value)
        }?.let {
            // The override happens only when all three fields are non-null; otherwise the factory
            // default is returned unchanged.
            it.odrRenderName?.let { odrRenderName ->
                it.label?.let { label ->
                    it.shortLabel?.let { shortLabel ->
                        readerHardware =
                            readerHardware.withConfig(
                                odrRenderName.toString(),
                                label.toString(),
                                shortLabel.toString(),
                            )
                    }
                }
            }
        }
        return readerHardware
    }
}
