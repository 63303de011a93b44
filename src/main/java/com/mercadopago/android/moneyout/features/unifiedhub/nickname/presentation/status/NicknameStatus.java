/*
 * Marker interface with no members, implemented by NicknameStatusEmpty and NicknameStatusReady.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status;

public interface NicknameStatus {

}
