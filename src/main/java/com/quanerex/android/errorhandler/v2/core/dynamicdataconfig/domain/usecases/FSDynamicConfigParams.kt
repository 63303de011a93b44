/*
 * Bundles a DynamicDataRepository with a FailureScreenType so both travel as one argument; both
 * properties are read-only and set only at construction.
 */
package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.usecases

import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.FailureScreenType
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.repositories.DynamicDataRepository

internal class FSDynamicConfigParams(
    val fsDynamicConfigRepository: DynamicDataRepository,
    val screenType: FailureScreenType
)
