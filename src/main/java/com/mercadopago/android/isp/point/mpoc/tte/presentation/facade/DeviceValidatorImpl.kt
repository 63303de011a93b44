/*
 * Checks whether the device can run the flow by building a chain of validators and turning the
 * reason the chain returns into a pass flag and a motive.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.facade

import android.content.Context

import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.validator.CountryValidator
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.validator.NfcAvailabilityValidator
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.validator.SdkValidator

class DeviceValidatorImpl : FacadeValidator {

    /**
     * A new chain is built on every call, so no validator object is reused between calls.
     */
    override fun validateDevice(context: Context): Pair<Boolean, String> {
        // Cadena de responsabilidad: NFC -> SITE -> SDK -> NFC
        // Usamos las validaciones de NFC como punto de entrada
        val nfcValidator = NfcAvailabilityValidator()
        nfcValidator.setNext(CountryValidator().apply {
            setNext(SdkValidator().apply {
                setNext(NfcAvailabilityValidator())
            })
        })
        
        // A null reason becomes NONE and gives (true, "NONE"). Any other reason, such as X, gives
        // (false, "X"). A validator that returns the literal NONE also counts as a pass.
        return nfcValidator.handle(context)
            .let { reason -> reason ?: "NONE" }
            .let { motive -> motive == "NONE" to motive }
    }

}
