/*
 * Builds the calculator ViewModel for Android's ViewModelProvider from the three injected
 * collaborators plus a SavedStateHandle taken from the creation extras. Only this one ViewModel
 * class is supported; any other request throws.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.factory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.mercadopago.android.moneyin.v2.calculatorccap.data.CalculatorCCAPDataContract
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.CalculatorCCAPViewModel
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.mapper.ModalButtonAttrsMapper
import com.mercadopago.android.moneyin.v2.px.CheckoutStarter

class CalculatorCCAPViewModelFactory(
    private val repository: CalculatorCCAPDataContract,
    private val mapper: ModalButtonAttrsMapper,
    private val pxCheckoutFactory: CheckoutStarter
): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // createSavedStateHandle throws unless the extras hold the saved-state registry and store
        // owner keys.
        val savedStateHandle: SavedStateHandle = extras.createSavedStateHandle()
        // Exact class equality, so a subclass or supertype request also throws.
        if (modelClass != CalculatorCCAPViewModel::class.java) {
            throw ClassNotFoundException("You should register your ViewModel here so as to create it")
        }

        // The unchecked cast holds because modelClass was matched to this class above.
        return CalculatorCCAPViewModel(
            savedStateHandle,
            repository,
            mapper,
            pxCheckoutFactory
        ) as T
    }
}
