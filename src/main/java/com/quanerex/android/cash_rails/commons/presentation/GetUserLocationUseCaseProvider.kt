/*
 * Creates a GetUserLocationUseCase on each call, backed by the location repository that
 * LocationDiContainer exposes.
 */
package com.quanerex.android.cash_rails.commons.presentation

import com.quanerex.android.cash_rails.commons.di.LocationDiContainer
import com.quanerex.android.cash_rails.commons.domain.GetUserLocationUseCase

private object GetUserLocationUseCaseProvider : () -> GetUserLocationUseCase {

    override fun invoke() = GetUserLocationUseCase(userLocationRepository = LocationDiContainer.locationRepository)
}
