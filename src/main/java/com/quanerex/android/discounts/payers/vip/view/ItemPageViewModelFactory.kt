/*
 * A zero-argument function whose type code picks between two jobs. Types 0 and 1 both ask the
 * given ItemPageViewModel to add its item and return Unit. Any other type treats the target as an
 * ItemPageActivity and builds a new ItemPageViewModel for it. The builder reads the launch
 * intent's URI for its fragment and dynamic parameters, then creates the REST service, interactor,
 * mappers and tracker from the dependency component and passes them to the constructor. The
 * target's real class must match the type, or the cast throws ClassCastException.
 */
package com.quanerex.android.discounts.payers.vip.view

import com.quanerex.android.discounts.payers.StringResourceIds
import com.quanerex.android.discounts.payers.cart.CartFacade
import com.quanerex.android.discounts.payers.commons.RestClientFactory
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.core.intent_data.DynamicParamsExtractor
import com.quanerex.android.discounts.payers.detail.domain.mapper.SectionItemMapper
import com.quanerex.android.discounts.payers.home.view.ui.LambdaDispatcher
import com.quanerex.android.discounts.payers.landing.domain.mapper.LandingMapper
import com.quanerex.android.discounts.payers.vip.interactor.ItemPageInteractorImpl
import com.quanerex.android.discounts.payers.vip.interactor.rest.ItemPageRestInteractor
import com.quanerex.android.discounts.payers.vip.interactor.service.ItemPageService
import com.quanerex.android.discounts.payers.vip.tracking.ItemPageTracker
import java.util.Collections
import kotlin.jvm.functions.Function0

class ItemPageViewModelFactory(val target: Any, val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val itemPageViewModel = target as ItemPageViewModel
                itemPageViewModel.addItem()
                Unit
            }
            1 -> {
                val itemPageViewModel = target as ItemPageViewModel
                itemPageViewModel.addItem()
                Unit
            }
            else -> {
                val activity = target as ItemPageActivity
                // The fragment is stored on the activity first and read back below. It is null
                // when the intent has no data URI or the URI has no fragment.
                activity.uriFragment = activity.intent.data?.fragment
                val dynamicParams = DynamicParamsExtractor(
                    activity.intent.data
                ).extractDynamicParams(LambdaDispatcher(2))
                val fragment = activity.uriFragment
                val cartFacade = CartFacade()
                val component = DependencyProvider.getComponent()
                val service = RestClientFactory.createService(
                    activity,
                    ItemPageService::class.java,
                    "https://api.shop-host.example/pm-buyer-bff/v1/"
                )
                val interactor = ItemPageInteractorImpl(
                    ItemPageRestInteractor(service),
                    component.provideDispatcherProvider()
                )
                val sectionItemMapper = SectionItemMapper(component.provideGson())
                val landingMapper = LandingMapper(component.provideGson())
                val tracker = ItemPageTracker(component.provideDefaultTracker(activity.applicationContext))
                // The edit action label is resolved from resources here, so the view model
                // receives plain text rather than a resource id.
                val editText = activity.getString(StringResourceIds.discounts_payers_vip_action_edit_text)
                // The extracted parameter map is wrapped read-only, so the view model cannot
                // change it through this reference.
                ItemPageViewModel(
                    cartFacade,
                    Collections.unmodifiableMap(dynamicParams),
                    interactor,
                    sectionItemMapper,
                    landingMapper,
                    tracker,
                    fragment,
                    editText,
                    null,
                    component.provideDispatcherProvider()
                )
            }
        }
    }
}
