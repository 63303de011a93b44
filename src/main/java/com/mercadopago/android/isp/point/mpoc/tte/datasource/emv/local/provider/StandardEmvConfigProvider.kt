/*
 * Picks the raw resource id of the EMV configuration for a site: the MLA table when siteId is
 * "MLA" in any letter case, otherwise the default TTE table.
 */
package com.mercadopago.android.isp.point.mpoc.tte.datasource.emv.local.provider

import com.mercadopago.android.isp.mpoc.mpp.datasource.emv.local.provider.MppEmvTablesProvider
import com.mercadopago.android.isp.point.mpoc.tte.TteRawIds

class StandardEmvConfigProvider : MppEmvTablesProvider {
    override fun getEmvConfig(siteId: String): Int = when {
        siteId.equals("MLA", ignoreCase = true) -> TteRawIds.tte_mla_emv_config
        else -> TteRawIds.tte_emv_config
    }
}
