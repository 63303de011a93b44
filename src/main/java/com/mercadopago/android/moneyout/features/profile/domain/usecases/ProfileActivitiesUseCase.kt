package com.mercadopago.android.moneyout.features.profile.domain.usecases

import com.mercadopago.android.moneyout.features.profile.domain.repositories.ProfileRepository

/**
 * @property repository Repositorio que provee la información del perfil.
 */
class ProfileActivitiesUseCase(val repository: ProfileRepository)
