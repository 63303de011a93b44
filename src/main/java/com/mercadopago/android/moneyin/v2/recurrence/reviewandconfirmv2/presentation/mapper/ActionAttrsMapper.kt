/*
 * Maps an API action model to the presentation ActionAttrs, pairing its deeplink with its track in
 * DeeplinkAttrs.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.mapper

import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

object ActionAttrsMapper {

    /**
     * The content description is looked up in the map by contentDescriptionKey, and is null when
     * the map is null or lacks that key.
     */
    fun ActionBaseApiModel.toActionAttrs(descriptions: Map<String, String>?) = ActionAttrs(
        id = this.id,
        icon = this.icon,
        deeplinkAttrs = DeeplinkAttrs(
            link = this.deeplink,
            track = this.track
        ),
        contentDescription = descriptions?.get(this.contentDescriptionKey)
    )
}
