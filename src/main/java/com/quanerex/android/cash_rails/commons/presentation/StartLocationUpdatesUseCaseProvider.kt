/*
 * Creates a StartLocationUpdatesUseCase on each call from the LocationDiContainer repository, the
 * same property that the get and stop providers read.
 */
package com.quanerex.android.cash_rails.commons.presentation

import com.quanerex.android.cash_rails.commons.di.LocationDiContainer
import com.quanerex.android.cash_rails.commons.domain.StartLocationUpdatesUseCase

private object StartLocationUpdatesUseCaseProvider : () -> StartLocationUpdatesUseCase {

    override fun invoke() = StartLocationUpdatesUseCase(userLocationRepository = LocationDiContainer.locationRepository)
}
