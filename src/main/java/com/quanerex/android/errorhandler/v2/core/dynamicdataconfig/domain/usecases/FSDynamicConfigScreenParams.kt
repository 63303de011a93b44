/*
 * Pairs a DynamicDataRepository with a FailureScreenType in one read-only holder; its fields match
 * FSDynamicConfigParams exactly and it adds no behaviour.
 */
package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.usecases

import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.FailureScreenType
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.repositories.DynamicDataRepository

internal class FSDynamicConfigScreenParams(
    val fsDynamicConfigRepository: DynamicDataRepository,
    val screenType: FailureScreenType
)
