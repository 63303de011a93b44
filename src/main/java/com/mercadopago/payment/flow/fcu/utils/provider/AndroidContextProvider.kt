/*
 * Wraps an Android Context so it can be passed wherever a PaymentProvider is expected.
 */
package com.mercadopago.payment.flow.fcu.utils.provider

import android.content.Context

class AndroidContextProvider(val context: Context) :
    PaymentProvider
