/*
 * Wraps one of two actions on the configuration activity as a no-argument function, chosen by
 * mode.
 */
package com.quanerex.android.pricing_ui.widgets.collectwidget.configurationscreen.presentation.view

import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.CollectWidgetViewModelFactories

class ConfigurationActionFunction(
    private val activity: CollectWidgetConfigurationActivity,
    private val mode: Int
) : Function0<Any> {

    override fun invoke(): Any {
        // Mode 0 returns a new view model factory. Any other mode loads collect options and
        // returns Unit.
        return when (mode) {
            0 -> {
                CollectWidgetViewModelFactories.CollectWidgetViewModelFactory(activity)
            }
            else -> {
                // Reading viewModel may create it here if nothing has accessed it yet.
                activity.viewModel.getCollectOptions()
                Unit
            }
        }
    }
}
