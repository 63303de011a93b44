/*
 * Holds the current install flow's parameters in process-wide mutable fields, which
 * TteInstallFacadeImpl overwrites on each start.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.facade

import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsFlowType

import java.math.BigDecimal

internal object TteSessionStore {
    var flowType: IntegratorsFlowType? = null
    var initiative: String = ""
    var items: List<TteDetailView.Item>? = null
    var originTag: String? = null
    var amount: BigDecimal = BigDecimal.ZERO

    /**
     * With no flow type set, the key ends in null, so initiative abc gives abc_null.
     */
    fun buildFlowKey(): String = "${initiative}_$flowType"
}
