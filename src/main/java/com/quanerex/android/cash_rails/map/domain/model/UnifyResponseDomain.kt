package com.quanerex.android.cash_rails.map.domain.model

import com.quanerex.android.cash_rails.map.domain.model.dynamicconfig.DynamicConfigResponseDomain
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.StaticConfigResponseDomain

/**
 * This class represents the [UnifyResponseDomain], aggregator of [DynamicConfigResponseDomain] and [StaticConfigResponseDomain]
 */
data class UnifyResponseDomain(
    val staticConfigResponse: StaticConfigResponseDomain?,
    val dynamicConfigResponse: DynamicConfigResponseDomain?,
)
