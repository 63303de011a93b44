/*
 * Stateless NicknameStatus; the private constructor leaves INSTANCE as the only object, so it can
 * be matched by identity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status;

public final class NicknameStatusReady implements NicknameStatus {

    public static final NicknameStatusReady INSTANCE = new NicknameStatusReady();

    private NicknameStatusReady() {
    }
}
