/*
 * Turns incoming Intents, Uris and Bundles into IntegratorData and answers questions about that
 * data. The "integrator_type" value picks an IntegratorDataFactory, which parses the source. Any
 * result that is not valid is discarded as null.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorSource
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorType
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.IntegratorDataFactory
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.IstanbulIntegratorDataFactory
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.MainAppIntegratorDataFactory
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.PaymentIntegratorDataFactory
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.PdvIntegratorDataFactory

private const val URL_PAYMENT_DATA = "mercadopago.com"
private const val INTEGRATION_PAYMENT_DATA = "integration"

/**
 * Any type string that IntegratorType does not map to one of the three named types falls back to
 * PaymentIntegratorDataFactory.
 */
fun String.getFactoryData(): IntegratorDataFactory = when(IntegratorType.fromString(this)) {
    IntegratorType.ISTANBUL_TYPE -> IstanbulIntegratorDataFactory()
    IntegratorType.PDV_TYPE -> PdvIntegratorDataFactory()
    IntegratorType.MAIN_APP_TYPE -> MainAppIntegratorDataFactory()
    else -> PaymentIntegratorDataFactory()
}

/**
 * Returns false for null data, for notification-sourced data, or when disableBackEvent is set. The
 * safe call keeps the source check from throwing on null.
 */
fun IntegratorData?.isIntegratorBackEventEnabled(): Boolean =
    this?.source != IntegratorSource.SOURCE_NOTIFICATION &&
            this != null &&
            !disableBackEvent

/**
 * For example, null or "" with defValue "x" returns "x", while "abc" returns "abc".
 */
fun String?.queryParameterIsNullOrEmpty(defValue: String): String {
    return let {
        if (it.isNullOrEmpty()) {
            defValue
        } else it
    }
}

fun Bundle.toIntegratorData(): IntegratorData? {
    // Bundle.getString with a default returns that default for a missing or null value, so the !!
    // does not throw here.
    val integratorType =
        getString("integrator_type", IntegratorType.COMMON_TYPE.type)!!.getFactoryData()

    return integratorType.getIntegratorDataFromBundle(this).takeIf { it.isValid }
}

fun Uri.toIntegratorData(): IntegratorData? {
    val integratorType =
        (getQueryParameter("integrator_type") ?: IntegratorType.COMMON_TYPE.type).getFactoryData()

    return integratorType.getIntegratorDataFromUri(this).takeIf { it.isValid }
}

fun Intent.toIntegratorData(): IntegratorData? {
    // The URI is parsed only when its host contains URL_PAYMENT_DATA and its path contains
    // INTEGRATION_PAYMENT_DATA. Otherwise the extras are used, and the result is null when there
    // are none.
    if (data?.host?.contains(URL_PAYMENT_DATA) == true && data?.path?.contains(
            INTEGRATION_PAYMENT_DATA
        ) == true
    ) {
        return data?.toIntegratorData()
    } else if (extras != null) {
        return extras?.toIntegratorData()
    }
    return null
}
