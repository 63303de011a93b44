/*
 * Builds the selling view model by installing every DI module of the flow into the ServiceInjector
 * object and then resolving SellingViewModel from it. create ignores modelClass and always returns
 * that resolved instance cast to T. Because the injector is shared, SellingViewModel resets it in
 * onCleared.
 */
package com.mercadopago.selling.activity.presentation.viewmodel

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.activity.di.SellingModule
import com.mercadopago.selling.configuration.di.ConfigurationModule
import com.mercadopago.selling.developer.settings.di.DeveloperSettingsDiModule
import com.mercadopago.selling.di.DestinationFragmentModule
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.genericerror.di.GenericErrorDependencies
import com.mercadopago.selling.navigation.di.SellingNavigationModule
import com.mercadopago.selling.navigation_framework.di.NavigationFrameworkModule

/**
 * The activity, context, fragment manager, navigation id and finish callback are only passed on to
 * the modules below.
 */
class SellingViewModelFactory(
    val activity: ComponentActivity,
    val context: Context,
    val fragmentManager: FragmentManager,
    val navigationId: Int,
    val onFinish: () -> Unit,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        // apply runs on the ServiceInjector object itself, so this inside the block is that same
        // injector.
        val sellingInjector = ServiceInjector.apply {
            // NavigationFrameworkModule and GenericErrorDependencies receive the injector they are
            // installed into. The package name for developer settings comes from the given
            // context.
            installAll(
                ConfigurationModule(),
                DestinationFragmentModule(),
                SellingNavigationModule(
                    activity = activity,
                    context = context,
                    onFinish = onFinish,
                    navigationId = navigationId,
                    fragmentManager = fragmentManager,
                ),
                SellingModule(context),
                NavigationFrameworkModule(this),
                GenericErrorDependencies(this, context),
                DeveloperSettingsDiModule(context, context.packageName)
            )
        }
        // The cast to T is unchecked; it is not verified against modelClass.
        return sellingInjector.resolve(SellingViewModel::class.java) as T
    }
}
