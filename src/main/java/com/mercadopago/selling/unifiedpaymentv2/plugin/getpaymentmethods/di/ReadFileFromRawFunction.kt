/*
 * Exposes a raw-resource reader as a function from resource id to file text, reading through a
 * receiver treated as a Context.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.di

import android.content.Context
import com.mercadopago.selling.utils.extensions.readFileFromRaw

internal class ReadFileFromRawFunction(
    private val receiver: Any,
) : Function1<@ParameterName(name = "resId") Int, String> {

    override fun invoke(resId: Int): String =
        (receiver as Context).readFileFromRaw(resId)
}
