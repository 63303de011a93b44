/*
 * Supplier that calls activityState() on the held SellingFacadeModel at each invoke, so every call
 * asks the model again instead of reusing an earlier ActivityUiState.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.model.SellingFacadeModel
import com.mercadopago.selling.activity.ui.state.domain.model.ActivityUiState

internal class SellingResourceProvidersModuleLoad12(val
        receiverClass: com.quanerex.android.instore.selling.facade.domain.model.SellingFacadeModel) :
        Function0<ActivityUiState> {
    override fun invoke(): ActivityUiState = receiverClass.activityState()
}
