/*
 * Hands the given context to ContainerHolder.initialize with DeviceType.WALLET, so the container
 * is set up for the wallet device type.
 */
package com.quanerex.android.meliplaces_ui.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.meliplaces_ui.configurer.utils.DeviceType
import com.quanerex.android.meliplaces_ui.di.ContainerHolder

class MeliplacesConfigurer : Configurable {
    override fun configure(context: Context) {
        ContainerHolder.initialize(context, DeviceType.WALLET)
    }
}
