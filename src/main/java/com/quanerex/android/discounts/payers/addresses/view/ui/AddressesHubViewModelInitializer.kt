/*
 * Supplies a value through a no-argument function chosen by mode. Mode 0 builds an
 * AddressesHubViewModel from DependencyProvider dependencies, the launching intent's URI and the
 * current country config. Other modes trigger a list-error retry on the existing view model and
 * return Unit. Each result is cast unchecked to T, so the caller must pick a T that matches the
 * mode.
 */
package com.quanerex.android.discounts.payers.addresses.view.ui

import com.quanerex.android.commons.core.model.CountryConfig
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.discounts.payers.addresses.di.AddressesInjector
import com.quanerex.android.discounts.payers.commons.featureFlags.AddressesFeatureFlags
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.core.intent_data.DynamicParamsExtractor
import com.quanerex.android.discounts.payers.location.interactor.LocationInteractor
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.Collections

// mode 0 builds the view model, any other mode retries loading the list
class AddressesHubViewModelInitializer<T>(
    val activity: AddressesHubActivity,
    val mode: Int
) : () -> T {

    override fun invoke(): T {

        return when (mode) {
            0 -> {
                with(AddressesInjector) {
                    // The intent or its data may be absent, and then no dynamic params are passed.
                    val uri = activity.intent?.data
                    val addressInteractor = DependencyProvider.commonsContainer().provideAddressesInteractor()
                    val locationInteractor: LocationInteractor = DependencyProvider.locationComponent().provideInteractor(activity)
                    val countryConfig: CountryConfig = CountryConfigManager.getCurrentCountryConfig(activity)

                    // Params extracted from the URI are wrapped in an unmodifiable map, or become
                    // null when the URI is missing or yields none. The extraction lambda returns
                    // each param unchanged.
                    AddressesHubViewModel(
                        addressInteractor,
                        locationInteractor,
                        countryConfig,
                        uri?.let { DynamicParamsExtractor(it).extractDynamicParams { param -> param }.run { if (isEmpty()) null else Collections.unmodifiableMap(this) } },
                        DependencyProvider.commonsContainer().provideAddressesHubTracker(activity.applicationContext),
                        DependencyProvider.commonsContainer().providePermissionsTracker(activity),
                        "delivery",
                        AddressesFeatureFlags(activity, FeatureFlagChecker)
                    ) as T
                }
            }
            else -> {
                (activity.viewModel as AddressesHubViewModel).onListErrorRetryClicked()
                Unit as T
            }
        }

    }
}
