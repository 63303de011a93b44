/*
 * Fetches the screen data for an error from the use case's repository, using the same flow
 * configuration the use case holds.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.usecases.ScreenFlowStepUseCase
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext2

internal suspend fun fetchScreenData(
    useCase: ScreenFlowStepUseCase,
    errorContext: ErrorContext2
) = useCase.repository.fetchScreenData(errorContext, useCase.flowConfig)
