/*
 * Groups the profile-screen use cases into one data class so they can be passed as a single
 * dependency. It holds no logic, and its equality and copy behaviour come from being a data class.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteProfileUseCase

data class DynamicProfileUseCases(
    val getDynamicProfileDataUseCase: GetDynamicProfileDataUseCase,
    val getDynamicProfileIdLocalDataUseCase: GetDynamicProfileIdLocalDataUseCase,
    val getDynamicProfileNameLocalDataUseCase: GetDynamicProfileNameLocalDataUseCase,
    val deleteAccountInProfileUseCase: DeleteAccountInProfileUseCase,
    val saveAccountFavoriteStateUseCase: SaveAccountFavoriteStateUseCase,
    val deleteProfileUseCase: DeleteProfileUseCase,
    val getCrowdingTextUseCase: GetCrowdingTextUseCase
)
