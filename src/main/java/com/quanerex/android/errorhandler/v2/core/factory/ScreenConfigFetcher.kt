/*
 * Fetches the screen configuration for an error from the use case's repository, using the use
 * case's own flow configuration.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.usecases.ScreenFlowStepUseCase
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext2

internal suspend fun fetchScreenConfig(
    useCase: ScreenFlowStepUseCase,
    errorContext: ErrorContext2
) = useCase.repository.fetchConfig(errorContext, useCase.flowConfig)
