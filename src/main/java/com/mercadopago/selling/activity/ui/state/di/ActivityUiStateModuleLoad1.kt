/*
 * Builds the ActivityUiState as an ActivityUiStatePresenter whose ActivityUiStateModel is looked
 * up in ServiceLocator each time invoke runs.
 */
package com.mercadopago.selling.activity.ui.state.di

import com.mercadopago.selling.activity.ui.state.domain.ActivityUiState
import com.mercadopago.selling.activity.ui.state.domain.model.ActivityUiStateModel
import com.mercadopago.selling.activity.ui.state.presentation.ActivityUiStatePresenter
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

internal object ActivityUiStateModuleLoad1: Function0<ActivityUiState> {
    /**
     * Callers get only the ActivityUiState type, not the presenter type.
     */
    override fun invoke(): ActivityUiState = ActivityUiStatePresenter(
        activityUiStateModel = ServiceLocator.get(ActivityUiStateModel::class.java)
    )
}
