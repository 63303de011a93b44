/*
 * Builds a ConfirmShippingViewModel from the activity on each invoke. A REST service feeds the
 * repository, the default tracker is wrapped in a ConfirmShippingTracker, and dynamic parameters
 * come from the launching intent's URI. The dispatcher provider and the default tracker both come
 * from the DependencyProvider component.
 */
package com.quanerex.android.discounts.payers.confirmShipping.view

import com.quanerex.android.discounts.payers.commons.RestClientFactory
import com.quanerex.android.discounts.payers.confirmShipping.interactor.rest.ConfirmShippingRestDataSource
import com.quanerex.android.discounts.payers.confirmShipping.interactor.service.ConfirmShippingRepository
import com.quanerex.android.discounts.payers.confirmShipping.interactor.service.ConfirmShippingService
import com.quanerex.android.discounts.payers.confirmShipping.tracking.ConfirmShippingTracker
import com.quanerex.android.discounts.payers.core.di.CommonsContainer
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.core.intent_data.DynamicParamsExtractor
import java.util.Collections

internal class ConfirmShippingViewModelFactory(private val activity: ConfirmShippingActivity) : () -> ConfirmShippingViewModel {
    override fun invoke(): ConfirmShippingViewModel {
        val context = activity.applicationContext

        // If the intent or its data is null, dynamicParams below is null rather than an empty map.
        val data = activity.intent?.data
        val service = RestClientFactory.create(
            context,
            ConfirmShippingService::class.java,
            "https://api.payments.example/pm-buyer-bff/v1/"
        )

        // The cast throws ClassCastException if the registered component is not a
        // CommonsContainer.
        val dispatcherProvider = (DependencyProvider.getComponent() as CommonsContainer).provideDispatcherProvider()

        val repository = ConfirmShippingRepository(dispatcherProvider, ConfirmShippingRestDataSource(service))

        val tracker = (DependencyProvider.getComponent() as CommonsContainer)
            .provideDefaultTracker(context.applicationContext).let {
                ConfirmShippingTracker(it)
            }

        // Only query names starting with dynamic_ are kept, and that prefix is removed. An empty
        // result becomes null, so the view model gets either null or a non-empty read-only map.
        // For example, ?dynamic_color=red&id=5 yields {color=red}.
        val dynamicParams = data?.let {
            DynamicParamsExtractor(it)
                .extractDynamicParams {
                    dynamicFlag -> dynamicFlag.startsWith("dynamic_")
                }.takeIf { it.isNotEmpty() }
                ?.let { params -> Collections.unmodifiableMap(params) }
        }

        return ConfirmShippingViewModel(
            repository = repository,
            tracker = tracker,
            dynamicParams = dynamicParams
        )
    }
}
