/*
 * Does the same as MeliplacesConfigurer, but initializes ContainerHolder with DeviceType.SMARTPOS
 * instead of DeviceType.WALLET.
 */
package com.quanerex.android.meliplaces_ui.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.meliplaces_ui.configurer.utils.DeviceType
import com.quanerex.android.meliplaces_ui.di.ContainerHolder

class MeliplacesSmartposConfigurer : Configurable {
    override fun configure(context: Context) {
        ContainerHolder.initialize(context, DeviceType.SMARTPOS)
    }
}
