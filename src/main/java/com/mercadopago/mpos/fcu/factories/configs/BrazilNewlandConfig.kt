/*
 * Builds one Newland reader configuration for site MLB when the class is constructed and exposes
 * it as newlandConfig. Currency and country are looked up from the site id's string form, and the
 * tables come from the given repository.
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
 * Top-level private declarations are visible only inside their file, so each config file in this
 * package can declare its own MCC under the same name.
 */
private const val MCC = "11_10_07_23"

class BrazilNewlandConfig(
    tablesRepository: TablesRepository
) {

    /**
     * This runs during construction, so loadTables is called once per instance, and any exception
     * it throws fails the constructor. The repository parameter is not kept as a field.
     */
    val newlandConfig = with(SiteId.MLB) {
        // Hex literals above 0x7F are Int in Kotlin and need toByte(), which wraps them to
        // negative values. For example, 0xA0 becomes -96.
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
            PoiType.NEWLAND_ME30S_LIGHT,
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

    companion object
}
