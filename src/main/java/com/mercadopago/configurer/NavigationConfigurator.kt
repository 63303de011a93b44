/*
 * Installs the navigation dependency containers into their static holders. The main container gets
 * the context through a WeakReference, so that holder does not keep the context alive;
 * NavigationContainer receives it directly.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.navigation_manager.core.presentation.di.NavigationModule
import com.mercadopago.wallet.navigation.config.di.NavigationContainer
import com.mercadopago.wallet.navigation.main.di.MainNavigationContainer
import com.mercadopago.wallet.navigation.main.presentation.di.MainDiHolder
import java.lang.ref.WeakReference

internal class NavigationConfigurator : Configurable {

    override fun configure(context: Context) {
        NavigationModule.navigationContainer = NavigationContainer(context)

        MainDiHolder.mainDi = MainNavigationContainer(WeakReference(context))
    }
}
