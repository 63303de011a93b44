/*
 * Maps an integer selector to one concrete dependency built from an Android context. It exposes
 * that dependency as a no-argument function, so nothing is created until the function is invoked.
 * The class stores no result, and each invoke builds or fetches again. The result is cast
 * unchecked to T, so the caller must pair each selector with its matching type.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.mapper

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import androidx.work.impl.WorkManagerImpl
import com.quanerex.android.app_monitoring.setup.features.model.AppBuildInfo
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.SiteResolver
import com.quanerex.android.navigation_manager.tabbar.databinding.TabbarBadgeBinding
import com.quanerex.android.navigation_manager.tabbar.databinding.TabbarBroadcastBadgeBinding
import com.quanerex.android.navigation_manager.tabbar.databinding.TabbarDefaultTabBinding
import com.quanerex.android.point_smart_helpers.point_commons.location.PointLocationManagerImpl
import com.quanerex.android.wallet.home.sections.bankingv2.assets.view.AssetsSubsectionViewModel
import com.quanerex.android.wallet.home.sections.core.di.SectionsContainerLocator
import com.quanerex.android.wallet.home.sections.multicontent.domain.mapper.MulticontentMapperConfig
import com.quanerex.android.wallet.home.sections.multicontent.viewmodel.MulticontentViewModel
import com.quanerex.android.wallet.home.sections.subaccounts.domain.mapper.SubaccountMapperConfig
import com.quanerex.android.wallet.home.sections.subaccounts.viewmodel.SubaccountsViewModel
import com.mercadopago.payment.flow.fcu.core.utils.CountryRegistry
import com.mercadopago.wallet.StringIds

/**
 * Lazily creates the dependency selected by [type].
 */
internal class DependencyFactory<T>(
    private val context: Context,
    private val type: Int
): () -> T {

    /**
     * Because of erasure, a mismatched T is not caught here and fails only where the caller uses
     * the value as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when(type) {
        0 -> {
            SiteResolver(context)
        }
        1 -> {
            // Inflating with no parent leaves the binding's root view detached from any hierarchy.
            TabbarBadgeBinding.inflate(LayoutInflater.from(context))
        }
        2 -> {
            TabbarBroadcastBadgeBinding.inflate(LayoutInflater.from(context))
        }
        3 -> {
            TabbarDefaultTabBinding.inflate(LayoutInflater.from(context))
        }
        4 -> {
            WorkManagerImpl.getInstance(context)
        }
        5 -> {
            PointLocationManagerImpl.getInstance(context)
        }
        6 -> {
            // The ViewModel is built directly from a use case found in the sections container that
            // is located through the context.
            val assetsUseCase = SectionsContainerLocator.locateComponent(context).assetsUseCase
            AssetsSubsectionViewModel(assetsUseCase)
        }
        7 -> {
            // The preferences file is opened in private mode, so only this app can read it.
            context.getSharedPreferences("WALLET_HOME_ACTIONS_STORAGE_KEY", Context.MODE_PRIVATE)
        }
        8 -> {
            // Selectors 8 and 9 take the same gson from the located container and wrap it in their
            // own mapper config.
            val gson = SectionsContainerLocator.locateComponent(context).gson
            MulticontentViewModel(MulticontentMapperConfig(gson))
        }
        9 -> {
            val gson = SectionsContainerLocator.locateComponent(context).gson
            SubaccountsViewModel(
                SubaccountMapperConfig(
                    gson
                )
            )
        }
        10 -> {
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        11 -> {
            // The build info is fixed: flag false, build type "release", and a client id read from
            // string resources.
            AppBuildInfo(false, context.resources.getString(StringIds.sdk_client_id), "release", "example-app-android")
        }
        12 -> {
            // The country code is resolved from the context first, and that code is then used to
            // look up the country.
            CountryRegistry.findCountry(CountryRegistry.resolveCountryCode(context))
        }
        else -> {
            // Any selector outside 0 to 12, negatives included, lands here and returns the reset
            // preferences file instead of failing.
            context.getSharedPreferences("RESET_APP_PREFERENCE_KEY", Context.MODE_PRIVATE)
        }
    } as T

}
