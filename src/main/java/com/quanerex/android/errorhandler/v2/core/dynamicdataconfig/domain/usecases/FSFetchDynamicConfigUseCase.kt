/*
 * Pairs an FSDynamicConfigRepository with one FailureScreenType, held together as two public
 * read-only properties.
 */
package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.usecases

import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.FailureScreenType
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.repositories.FSDynamicConfigRepository

/**
 * Neither property can be reassigned once the object is built.
 */
class FSFetchDynamicConfigUseCase(
    val fsDynamicConfigRepository: FSDynamicConfigRepository,
    val screenType: FailureScreenType
)
