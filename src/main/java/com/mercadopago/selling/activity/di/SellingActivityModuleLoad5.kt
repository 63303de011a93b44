/*
 * Builds an ActivityViewModel from the module's activityModel, read on each call, with
 * Dispatchers.IO as its dispatcher.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.activity.presentation.viewmodel.ActivityViewModel
import kotlinx.coroutines.Dispatchers

internal class SellingActivityModuleLoad5(
    private val module: SellingActivityModule
) : () -> ActivityViewModel {
    override fun invoke() = ActivityViewModel(
        module.activityModel,
        Dispatchers.IO
    )
}
