/*
 * Builds the install screen's view model for ViewModelProvider from injected analytics and a
 * background-install callback, plus a network-availability callback made from the stored context;
 * requests for any other class raise IllegalArgumentException.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.install

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.background.BackgroundInstallCallback
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.networkcallback.NetworkAvailabilityCallback
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.ReturnIntegratorsDataAnalytics

internal class InstallModuleViewModelFactory(
    private val context: Context,
    private val analytics: InstallAnalytics,
    private val returnIntegratorsDataAnalytics: ReturnIntegratorsDataAnalytics,
    private val installDynamicFeatureBackground: BackgroundInstallCallback
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom matches InstallModuleViewModel or any supertype of it, such as
        // ViewModel itself.
        modelClass.isAssignableFrom(InstallModuleViewModel::class.java) -> InstallModuleViewModel(
            NetworkAvailabilityCallback(context),
            analytics,
            installDynamicFeatureBackground,
            returnIntegratorsDataAnalytics
        ) as T
        else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
}
