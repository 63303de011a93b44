package com.mercadopago.android.moneyout.features.profile.domain.repositories;

/**
 * Declares no members, so implementations need to provide nothing.
 */
public interface ProfileRepository {
}
