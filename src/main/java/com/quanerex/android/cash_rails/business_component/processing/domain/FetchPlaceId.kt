/*
 * Returns the place id straight from the use case's repository.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain

internal suspend fun fetchPlaceId(useCase: GetPlaceIdUseCase): String =
    useCase.repository.getId()
