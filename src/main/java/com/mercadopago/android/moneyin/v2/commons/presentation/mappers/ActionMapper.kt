/*
 * Converts an action API model into ActionAttrs: id, icon and content description are copied
 * unchanged, and the optional deeplink goes through DeeplinkMapper.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.mappers

import com.mercadopago.android.moneyin.v2.commons.data.model.api.ActionApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs

class ActionMapper(
    private val deeplinkMapper: DeeplinkMapper,
) {

    /**
     * This is a member extension, so callers must be inside with(actionMapper) to call it.
     */
    fun ActionApiModel.toActionAttrs(): ActionAttrs = with(this) {
        ActionAttrs(
            id = id,
            icon = icon,
            deeplink = deeplink?.run { with(deeplinkMapper) { this@run.toDeeplinkAttrs() } },
            contentDescription = contentDescription
        )
    }
}
