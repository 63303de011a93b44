/*
 * Copies a resolve response's header, status, detail, body and actions into a congrats model field
 * by field, without any checks or conversion.
 */
package com.quanerex.android.reseller.seller.ui.congrats

import com.quanerex.android.reseller.seller.data.dtos.ResolveResponse
import com.quanerex.android.reseller.seller.data.model.CongratsModel

internal object CongratsModelMapper {
    @JvmStatic
    fun toCongratsModel(resolveResponse: ResolveResponse): CongratsModel =
        CongratsModel(
            resolveResponse.header,
            resolveResponse.status,
            resolveResponse.statusDetail,
            resolveResponse.body,
            resolveResponse.actions,
        )
}
