/*
 * Creates a StopLocationUpdatesUseCase on each call, reading the same LocationDiContainer property
 * as the start and get providers.
 */
package com.quanerex.android.cash_rails.commons.presentation

import com.quanerex.android.cash_rails.commons.di.LocationDiContainer
import com.quanerex.android.cash_rails.commons.domain.StopLocationUpdatesUseCase

private object StopLocationUpdatesUseCaseProvider : () -> StopLocationUpdatesUseCase {

    override fun invoke() = StopLocationUpdatesUseCase(userLocationRepository = LocationDiContainer.locationRepository)
}
