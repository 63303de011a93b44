/*
 * Holds a ProfileRepository as a public property with no further behaviour.
 */
package com.mercadopago.android.moneyout.features.profile.domain.usecases

import com.mercadopago.android.moneyout.features.profile.domain.repositories.ProfileRepository

class ProfileRepositoryHolder(val repository: ProfileRepository)
