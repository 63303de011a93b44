/*
 * Keeps the selling activity's UI model in a MutableStateFlow, implementing
 * ActivityUiStateContract.
 */
package com.mercadopago.selling.activity.ui.state.presentation

import com.mercadopago.selling.activity.ui.state.domain.ActivityUiStateContract
import com.mercadopago.selling.activity.ui.state.domain.model.SellingActivityUiModel
import kotlinx.coroutines.flow.MutableStateFlow

class SellingActivityStateHolder(sellingActivityUiModel: SellingActivityUiModel) : ActivityUiStateContract {
    /**
     * Public and mutable: any caller may replace the model, and collectors see only the newest
     * value.
     */
    val stateFlow: MutableStateFlow<SellingActivityUiModel> = MutableStateFlow(sellingActivityUiModel)
}
