/*
 * Turns an API action section into button attributes, handing deeplink conversion to the injected
 * DeeplinkMapper.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.reviewandconfirm.ActionSectionApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model.ActionButtonAttrs

class ActionButtonMapper(
    private val deeplinkMapper: DeeplinkMapper
) {
    /**
     * Member extension, so callers need this mapper in scope, as with(mapper); a null title or
     * description becomes an empty string, while a null deeplink stays null.
     */
    fun ActionSectionApiModel.toActionButtonAttrs() =
        ActionButtonAttrs(
            title = title ?: "",
            deeplinkAttrs = deeplink?.let { with(deeplinkMapper) { it.toDeeplinkAttrs() } },
            contentDescription = contentDescription ?: ""
        )
}
