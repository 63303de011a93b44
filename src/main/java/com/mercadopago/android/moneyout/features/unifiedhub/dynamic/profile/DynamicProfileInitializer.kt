/*
 * Builds one value for the profile screen, chosen by index: 0 creates the view model, 1 inflates
 * the binding, 2 opens the grouped delete modal, and 3 assembles the delegate adapter. Any other
 * index requests the profile's dynamic data. Results come back as Any, so callers must cast them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapter
import com.mercadopago.android.moneyout.databinding.DynamicProfileBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.models.DeleteModalType

internal class DynamicProfileInitializer(
    private val activity: DynamicProfileActivity,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                return activity.viewModelModule.dynamicProfileViewModel.create(activity) as DynamicProfileViewModel
            }
            1 -> {
                // The layout is inflated against the content view to get its layout params but is
                // not attached to it.
                return DynamicProfileBinding.bind(activity.layoutInflater.inflate(LayoutResources.moneyout_activity_dynamic_profile, activity.getContentView(), false))
            }
            2 -> {
                activity.viewModel.displayDeleteProfileModal(DeleteModalType.GROUPED, null)
                return Unit
            }
            3 -> {
                // Registers the six row delegates in this order.
                return DelegateAdapter.Builder().addDelegate(activity.profileAccountAdapter).addDelegate(activity.profileCardAdapter).addDelegate(activity.dynamicAdapter).addDelegate(activity.accountCardAdapter).addDelegate(activity.historyCardAdapter).addDelegate(activity.historyListAdapter).build()
            }
        }
        // Indices outside 0 to 3 end up here, load the data for profileId and return Unit.
        activity.viewModel.getDynamicData(activity.profileId)
        return Unit
    }
}
