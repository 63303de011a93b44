package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.reviewandconfirm

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.api.DeeplinkApiModel

@Generated
@Keep
data class ActionSectionApiModel(
    val title: String?,
    val deeplink: DeeplinkApiModel?,
    val contentDescription: String?
) {

    override fun toString(): String =
        "ActionSectionApiModel(" +
            "title=$title, " +
            "deeplink=$deeplink, " +
            "contentDescription=$contentDescription" +
        ")"
}
