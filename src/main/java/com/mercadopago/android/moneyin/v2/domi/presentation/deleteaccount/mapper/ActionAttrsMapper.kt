/*
 * Converts a nullable action API model into presentation action attributes, filling in empty
 * strings for a missing icon or content description and building deeplink attributes through the
 * injected deeplink mapper.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.mapper

import com.mercadopago.android.moneyin.v2.commons.data.model.api.ActionApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper2
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ChipMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs

class ActionAttrsMapper(
    internal val trackMapper: TrackMapper,
    private val andesTextMapper: ChipMapper,
    internal val buttonsMapper: ButtonMapper2,
    private val deeplinkMapper: DeeplinkMapper,
) {

    /**
     * A null model yields null rather than an empty attribute set, so callers must handle the
     * absent case.
     */
    fun map(model: ActionApiModel?): ActionAttrs? {
        return model?.let {
            // Arguments are positional, so their order must match the constructor: id, icon,
            // deeplink, content description. The deeplink stays null when the model has none.
            ActionAttrs(
                it.id,
                it.icon ?: "",
                it.deeplink?.let { with(deeplinkMapper) { it.toDeeplinkAttrs() } },
                it.contentDescription ?: "",
            )
        }
    }
}
