/*
 * Builds the Newland reader configuration for site MLC when the class is constructed and exposes
 * it as newlandConfig. Currency and country are derived from the site id string, and the tables
 * come from the repository once per instance.
 */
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
 * Private to this file, so it does not clash with the same-named constants in the other config
 * files of this package.
 */
private const val MCC = "5_16_01_23"

class ChileNewlandSuConfig(
    tablesRepository: TablesRepository
) {

    /**
     * The configuration is built eagerly in the initializer, so any failure from loadTables
     * surfaces from the constructor.
     */
    val newlandConfig = with(SiteId.MLC) {
        NewlandConfig.Config(
            this,
            true,
            CurrencyCode.fromSiteId(this.toString()),
            CountryCode.fromSiteId(this.toString()),
            true,
            MCC,
            byteArrayOf(
                0x60, 0xF8.toByte(), 0xC8.toByte()
            ),
            tablesRepository.loadTables(),
            PoiType.NEWLAND_ME30SU,
            true,
            95,
            Processor.GENOVA,
            true,
            true,
            FcuStringResourceIds.mpos_fcu_reader_message_pin,
            true,
            false,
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

    companion object
}
