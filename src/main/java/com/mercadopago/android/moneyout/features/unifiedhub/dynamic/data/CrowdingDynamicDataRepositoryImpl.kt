/*
 * Adapts a DashboardItem, by default a new CrowdingRepositoryImpl, to the CrowdingRepository
 * interface; the class has no body, so it declares no members beyond that stored reference.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.CrowdingRepository

class CrowdingDynamicDataRepositoryImpl(
    private val crowdingRepository: DashboardItem = CrowdingRepositoryImpl()
    ) : CrowdingRepository
