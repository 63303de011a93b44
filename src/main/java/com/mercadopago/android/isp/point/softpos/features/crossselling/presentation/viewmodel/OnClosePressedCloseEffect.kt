/*
 * Always sends the CloseEffect object through the view model's effects; tracking is done
 * separately in trackClosePressed.
 */
package com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel.effect.CloseEffect

internal suspend fun CrossSellingViewModel.sendCloseEffect() {
    effects.send(CloseEffect)
}
