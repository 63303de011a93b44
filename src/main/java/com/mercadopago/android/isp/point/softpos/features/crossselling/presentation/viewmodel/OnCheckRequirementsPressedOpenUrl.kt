/*
 * Sends an OpenUrlEffect with the given URL through the view model's effects.
 */
package com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel.effect.OpenUrlEffect

internal suspend fun CrossSellingViewModel.openCheckRequirementsUrl(url: String) {
    // An empty URL sends no effect.
    if (url.isNotEmpty()) {
        effects.send(OpenUrlEffect(url))
    }
}
