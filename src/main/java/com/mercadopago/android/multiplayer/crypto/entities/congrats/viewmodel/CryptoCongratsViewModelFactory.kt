/*
 * Builds the congrats view model for a ViewModelProvider, ignoring the requested class and
 * returning a new CryptoCongratsViewModel cast to T.
 */
package com.mercadopago.android.multiplayer.crypto.entities.congrats.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CryptoCongratsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CryptoCongratsViewModel() as T
    }
}
