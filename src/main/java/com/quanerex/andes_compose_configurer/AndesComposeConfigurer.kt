/*
 * Applies the Compose theme at configuration time and keeps it in step with theme changes. The app
 * is fixed to MERCADOPAGO, so both primary and secondary palettes come from create(). These
 * palettes are assigned before applyTheme first runs with the current ThemeConfig theme. A
 * subscriber registered on the EventBus under "theme_dispatcher" then reapplies
 * ThemeConfig.currentTheme on each event.
 */
package com.quanerex.andes_compose_configurer

import android.content.Context
import android.os.Bundle
import com.quanerex.android.andes_integrations.compose.configurator.App
import com.quanerex.android.andes_integrations.compose.configurator.ConfiguratorDefaults
import com.quanerex.android.andes_integrations.compose.configurator.ThemeSelector
import com.quanerex.android.andes_integrations.compose.configurator.cyanLightColors
import com.quanerex.android.andesui.compose.components.theme.colors.create
import com.quanerex.android.app_theme.core.ThemeConfig
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.configuration.manager.Configurable

class AndesComposeConfigurer : Configurable {
    override fun configure(context: Context) {
        ConfiguratorDefaults()
        val application = App.MERCADOPAGO
        val initialTheme = ThemeConfig.currentTheme

        // Both when branches pick the palette by application, and with the value fixed above only
        // the create() branch runs.
        ThemeSelector.primaryColors =
            when (application) {
                App.MERCADOPAGO -> create()
                App.MERCADOLIBRE -> cyanLightColors()
            }

        ThemeSelector.secondaryColors =
            when (application) {
                App.MERCADOPAGO -> create()
                App.MERCADOLIBRE -> cyanLightColors()
            }

        ThemeSelector.applyTheme(initialTheme)

        EventBus.register("theme_dispatcher", object : Subscriber {
            // The event Bundle is ignored; the theme is read again from ThemeConfig when the event
            // arrives, so ThemeConfig must be updated before the event is sent.
            override fun onEvent(data: Bundle) {
                ThemeSelector.applyTheme(ThemeConfig.currentTheme)
            }

            override fun threadMode(): ThreadMode = ThreadMode.CALLER

            override fun engineClass(): Class<*> = SubscriberDispatcher::class.java
        })
    }
}
