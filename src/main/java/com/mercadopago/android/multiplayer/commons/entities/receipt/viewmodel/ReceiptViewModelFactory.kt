/*
 * Builds a ReceiptViewModel by wrapping a ReceiptService for a fixed base URL in a
 * ReceiptRepositoryImpl and then a ReceiptUseCase. Each create call builds a new chain.
 */
package com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.commons.core.model.ServiceFactory
import com.mercadopago.android.multiplayer.commons.receipt.repository.ReceiptRepositoryImpl
import com.mercadopago.android.multiplayer.commons.receipt.service.ReceiptService
import com.mercadopago.android.multiplayer.commons.receipt.usecase.ReceiptUseCase
import com.mercadopago.android.multiplayer.commons.service.ServiceHelper

class ReceiptViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        ServiceHelper()
        val service = ServiceFactory.createServiceWithUrl(ReceiptService::class.java, "https://api.wallet.example/fundsmovements/wrapper/") as ReceiptService
        val repository = ReceiptRepositoryImpl(service)
        val useCase = ReceiptUseCase(repository)
        // modelClass is ignored, so the cast holds only when a caller asks for ReceiptViewModel,
        // as ReceiptActivity does.
        return ReceiptViewModel(useCase) as T
    }
}
