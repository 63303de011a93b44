package com.mercadopago.mpos.fcu.factories.configs

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.repositories.TablesRepository
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.data.CountryCode
import com.mercadopago.point.pos.data.CurrencyCode
import com.mercadopago.point.pos.data.Processor
import com.mercadopago.point.sdk.newland.configs.NewlandConfig

/**
 * This constant is private to the file. It does not clash with the MCC declared in
 * BrazilNewlandConfig even though both are in the same package.
 */
private const val MCC = "13_01_08_24"

class BrazilNewlandSuLightConfig(
    tablesRepository: TablesRepository
) {

    /**
     * loadTables runs once while the instance is being constructed. If it fails, no instance is
     * created, and the repository is not referenced afterwards.
     */
    val newlandConfig = with(SiteId.MLB) {
        NewlandConfig.Config(
            this,
            true,
            CurrencyCode.fromSiteId(this.toString()),
            CountryCode.fromSiteId(this.toString()),
            true,
            MCC,
            byteArrayOf(
                0xA0.toByte(), 0xF8.toByte(), 0xC8.toByte()
            ),
            tablesRepository.loadTables(),
            PoiType.NEWLAND_ME30SU_LIGHT,
            true,
            16,
            Processor.STONE,
            true,
            true,
            FcuStringResourceIds.mpos_fcu_reader_message_pin,
            false,
            true,
            arrayListOf(
                79, 80, 130, 132, 142, 149, 154, 155, 156,
                24352, 24356, 24357, 24362, 24368, 24372,
                40705, 40706, 40707, 40710, 40711, 40713, 40717, 40718, 40719, 40720,
                40722, 40726, 40730, 40732, 40734, 40735, 40742, 40743,
                40755, 40756, 40812, 40757, 40758, 40759, 40761, 40769, 40773, 40782,
                40814
            ),
            FcuStringResourceIds.mpos_fcu_reader_message_remove_card
        )
    }

    /**
     * The empty companion object gives other code a receiver for companion extension functions.
     */
    companion object
}
