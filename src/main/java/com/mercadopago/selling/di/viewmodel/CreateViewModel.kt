package com.mercadopago.selling.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

/**
 * The view model of [vmClass] in [viewModelStore], built through the selling injector when the
 * store has none yet.
 */
fun <T : ViewModel> createViewModel(vmClass: Class<T>, viewModelStore: ViewModelStore): T =
    DiViewModels.createViewModel(vmClass, viewModelStore)
