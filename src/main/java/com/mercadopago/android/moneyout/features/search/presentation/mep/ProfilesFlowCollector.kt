/*
 * Forwards each BodyState from the profiles flow, null included, into the view model as a
 * ProfileUpdate state transform, suspending until safeUpdateState has applied it.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mep

import com.mercadopago.android.moneyout.features.dashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.dashboard.presentation.mep.ProfileUpdate
import kotlinx.coroutines.flow.FlowCollector

class ProfilesFlowCollector(private val viewModel: SearchMEPViewModel): FlowCollector<BodyState?> {

    override suspend fun emit(value: BodyState?) {
        viewModel.safeUpdateState(ProfileUpdate(value, 2))
    }
}
