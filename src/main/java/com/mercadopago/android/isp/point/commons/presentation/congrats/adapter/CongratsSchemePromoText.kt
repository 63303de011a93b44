/*
 * Stateless function object that returns the scheme-promo congrats text from the given context's
 * resources.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats.adapter

import android.content.Context
import com.mercadopago.android.isp.point.commons.StringIds

internal object CongratsSchemePromoText : (Context) -> String {
    override fun invoke(context: Context): String = context.getString(StringIds.payment_flow_fcu_congrats_scheme_promo)
}
