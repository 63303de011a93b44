package com.mercadopago.android.moneyout.features.nickname.domain.repository;

/**
 * Declares no members, so the type only marks implementations.
 */
public interface NicknameRepository {
}
