/*
 * Keeps a payment response and a crypto icon string for the congrats screen in a view model; they
 * start as null and an empty string until the update methods are called.
 */
package com.mercadopago.android.multiplayer.crypto.entities.congrats.viewmodel

import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.crypto.dto.payment.PaymentResponse

class CryptoCongratsViewModel : BaseViewModel() {

    var paymentData : PaymentResponse? = null
    var cryptoIcon : String = ""


    fun updateCryptoIcon(cryptoIconUpdate : String){
        cryptoIcon = cryptoIconUpdate
    }

    fun updatePaymentData(paymentDataUpdate : PaymentResponse){
        paymentData = paymentDataUpdate
    }
}
