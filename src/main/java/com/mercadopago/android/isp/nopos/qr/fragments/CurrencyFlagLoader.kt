/*
 * Looks up a flag drawable for a currency by resource name, with the lookup restricted to the
 * remote provider type, and suspends until the drawable is returned.
 */
package com.mercadopago.android.isp.nopos.qr.fragments

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.isp.point.commons.utils.currency.Currency

suspend fun loadCurrencyFlag(context: Context, currency: Currency): Drawable {
    val builder = ResourceProvider
        .create(context)
        .setResourceName(
            when (currency) {
                Currency.MLA -> "ispmpos_ic_flag_arg"
                Currency.USD -> "ispmpos_ic_flag_usa"
                else -> ""
            }
        )
        .build()
    // Provider types are set on the object returned by build(), before execute() runs the lookup.
    builder.setProviderTypes(ProviderType.REMOTE)
    return builder.execute()!!
}
