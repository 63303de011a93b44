/*
 * Registers the "money-out" project with the shared project registry when the configuration
 * manager calls configure. It makes six register calls, one for each code, and each passes the
 * same version string, so changing that version means editing every call. The context argument and
 * the local default value are never read.
 */
package com.mercadopago.android.transfers_dashboard.core.commons

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.static_resources.configurator.ProjectRegistry

class MoneyOutConfigurer : Configurable {

    override fun configure(context: Context) {
        val defaultValue = CommonsConstants.DEFAULT_VALUE
        ProjectRegistry.instance.register(
            "money-out",
            "MLA",
            "1.0.x"
        )
        ProjectRegistry.instance.register(
            "money-out", "MLB",
            "1.0.x"
        )
        ProjectRegistry.instance.register(
            "money-out", "MLM",
            "1.0.x"
        )
        ProjectRegistry.instance.register(
            "money-out", "MLC",
            "1.0.x"
        )
        ProjectRegistry.instance.register(
            "money-out", "MCO",
            "1.0.x"
        )
        ProjectRegistry.instance.register(
            "money-out", "MLU",
            "1.0.x"
        )
    }
}
