/*
 * Runs at app configuration time: it registers the da-components project under four site codes
 * with the same version string, then calls configure on a new ClipboardShortcutActionConfigurator
 * with the same context.
 */
package com.mercadopago.android.digital_accounts_components.commons

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.static_resources.configurator.ProjectRegistry
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.webkitExtension.ClipboardShortcutActionConfigurator

internal class DaComponentsConfigurer : Configurable {

    override fun configure(context: Context) {
        CommonsConstants.DEFAULT_VALUE
        ProjectRegistry.run {
            register("da-components", "MLA", "1.x.x")
            register("da-components", "MLB", "1.x.x")
            register("da-components", "MLC", "1.x.x")
            register("da-components", "MLM", "1.x.x")
        }
        ClipboardShortcutActionConfigurator().configure(context)
    }
}
