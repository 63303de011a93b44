/*
 * Converts parameter lists between ActionParameter and TteParam in both directions. Each
 * conversion copies name and value for every item and keeps the list order.
 */
package com.quanerex.android.mobileactions.actions.adapter

import com.quanerex.android.mobileactions.actions.ActionParameter
import com.mercadopago.android.isp.point.mpoc.tte.model.TteParam

object ActionParameterMapper {
    /**
     * An empty input list yields an empty list.
     */
    fun toActionParameters(
        tteParams: List<TteParam>,
    ): ArrayList<ActionParameter> = tteParams.map { ActionParameter(it.name, it.value) } as ArrayList<ActionParameter>

    fun toTteParams(
        actionParameters: ArrayList<ActionParameter>,
    ): ArrayList<TteParam> = actionParameters.map { TteParam(it.name, it.value) } as ArrayList<TteParam>
}
