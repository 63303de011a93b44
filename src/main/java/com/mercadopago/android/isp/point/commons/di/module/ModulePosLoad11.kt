/*
 * Builds a new CardTypeViewModel with no dependencies, ignoring the DiScope argument.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.presentation.cardtype.CardTypeViewModel
import com.mercadopago.payment.flow.fcu.di.DiScope

val modulePosLoad11: (DiScope) -> CardTypeViewModel = {
    CardTypeViewModel()
}
