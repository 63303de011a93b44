/*
 * Converts a nullable action API model into presentation ActionAttrs and hands deeplink conversion
 * to the injected deeplink mapper.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.detail.mapper

import com.mercadopago.android.moneyin.v2.commons.data.model.api.ActionApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs

class DetailMapper(
    val deeplinkMapper: DeeplinkMapper,
    val trackMapper: TrackMapper,
    val buttonsMapper: ButtonMapper2
) {

    /**
     * A null model gives null, while a missing icon or content description becomes an empty
     * string.
     */
    fun toActionAttrs(model: ActionApiModel?): ActionAttrs? = model?.let {
        ActionAttrs(
            it.id,
            it.icon.orEmpty(),
            it.deeplink?.let { deeplink -> with(deeplinkMapper) { deeplink.toDeeplinkAttrs() } },
            it.contentDescription.orEmpty()
        )
    }
}
