/*
 * Builds the activity UI state repository by taking the ActivityUiStateModel resolved from the
 * service locator and wrapping it in an ActivityUiStatePresenter, which callers receive only as an
 * ActivityUiStateRepository.
 */
package com.mercadopago.selling.activity.ui.state.di

import com.mercadopago.selling.activity.ui.state.domain.ActivityUiStateRepository
import com.mercadopago.selling.activity.ui.state.domain.model.ActivityUiStateModel
import com.mercadopago.selling.activity.ui.state.presentation.ActivityUiStatePresenter
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ActivityUiStateRepositoryProvider : () -> ActivityUiStateRepository {
    override fun invoke(): ActivityUiStateRepository {
        val model: ActivityUiStateModel = ServiceLocator.instance.resolve(ActivityUiStateModel::class.java)
        return ActivityUiStatePresenter(model)
    }
}
