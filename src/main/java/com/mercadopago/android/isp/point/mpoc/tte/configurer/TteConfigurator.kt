/*
 * Sets up the TteDiModule dependency module with the supplied context whenever this configurable
 * is invoked.
 */
package com.mercadopago.android.isp.point.mpoc.tte.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.mercadopago.android.isp.point.mpoc.tte.di.TteDiModule

class TteConfigurator : Configurable {
    override fun configure(context: Context) {
        TteDiModule().setup(context = context)
    }
}
