/*
 * Builds the Newland reader configuration for site MLM at construction time and exposes it as
 * newlandConfig. Several of its flags are false where the other countries pass true, and it uses
 * the PIN message variant without an amount.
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
 * File-private, so other config files in the package can define their own MCC.
 */
private const val MCC = "6_25_03_22"

class MexicoNewlandConfig(
    tablesRepository: TablesRepository
) {

    /**
     * loadTables runs once during construction. An exception thrown there fails the constructor.
     */
    val newlandConfig = with(SiteId.MLM) {
        NewlandConfig.Config(
            this,
            false,
            CurrencyCode.fromSiteId(this.toString()),
            CountryCode.fromSiteId(this.toString()),
            true,
            MCC,
            byteArrayOf(
                0x60, 0xB8.toByte(), 0xC8.toByte()
            ),
            tablesRepository.loadTables(),
            PoiType.NEWLAND_ME30S,
            false,
            2,
            Processor.BANORTE,
            false,
            false,
            FcuStringResourceIds.mpos_fcu_reader_message_pin_no_amount,
            true,
            false,
            arrayListOf(
                79, 80, 130, 132, 142, 149, 154, 155, 156,
                24352, 24356, 24357, 24362, 24368, 24372,
                40705, 40706, 40707, 40710, 40711, 40713, 40717, 40718, 40719, 40720,
                40722, 40726, 40730, 40732, 40734, 40735, 40742, 40743,
                40755, 40756, 40757, 40758, 40759, 40761, 40769, 40773, 40782,
                40814, 40787, 40806, 40812, 40816, 40817, 40828
            ),
            FcuStringResourceIds.mpos_fcu_reader_message_remove_card
        )
    }

    companion object
}
