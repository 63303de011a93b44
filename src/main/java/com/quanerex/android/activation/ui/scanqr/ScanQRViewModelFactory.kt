/*
 * Builds the activation view model for any requested class, passing it the product spec and a new
 * ScanQrService made from that same spec. The unchecked cast only gives a usable result when
 * ScanQRActivationViewModel is the class requested.
 */
package com.quanerex.android.activation.ui.scanqr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.core.service.repository.scanqr.ScanQrService

internal class ScanQRViewModelFactory(
    private val productSpec: ProductSpec
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ScanQRActivationViewModel(
            productSpec,
            ScanQrService(productSpec)
        ) as T
}
