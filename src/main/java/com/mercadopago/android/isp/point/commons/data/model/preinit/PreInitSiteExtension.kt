/*
 * Asks the ignite use case for the POINT_SOFTWARE_ENABLED_ANDROID initiative and turns its outcome
 * into a yes/no answer.
 */
package com.mercadopago.android.isp.point.commons.data.model.preinit

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.payment.flow.fcu.core.vo.IgniteInitiative
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

const val POINT_SOFTWARE_ENABLED_ANDROID = "POINT_SOFTWARE_ENABLED_ANDROID"

suspend fun IgniteUseCase.isPreInitSite(): Boolean {
    val either = fetchIgniteInitiative(POINT_SOFTWARE_ENABLED_ANDROID)
    val igniteInitiativeList: List<IgniteInitiative>? = getOrDefault(either, emptyList())
    val igniteInitiative = igniteInitiativeList?.firstOrNull()
    // Only the first initiative counts, and an empty or null list or a null result gives false.
    return igniteInitiative?.result ?: false
}
