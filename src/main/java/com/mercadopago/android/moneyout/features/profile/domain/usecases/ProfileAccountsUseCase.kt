/*
 * Exposes a ProfileRepository as a public property and declares no other members.
 */
package com.mercadopago.android.moneyout.features.profile.domain.usecases

import com.mercadopago.android.moneyout.features.profile.domain.repositories.ProfileRepository

class ProfileAccountsUseCase(val repository: ProfileRepository)
