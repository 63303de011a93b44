package com.mercadopago.selling.activity.ui.state.presentation

import com.mercadopago.selling.activity.ui.state.domain.ActivityUiStateRepository

import com.mercadopago.selling.activity.ui.state.domain.ActivityUiState
import com.mercadopago.selling.activity.ui.state.domain.model.ActivityUiStateModel

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ActivityUiStatePresenter(
    val activityUiStateModel: ActivityUiStateModel
) : ActivityUiState, ActivityUiStateRepository
