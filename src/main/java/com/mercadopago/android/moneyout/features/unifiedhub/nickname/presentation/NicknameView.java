/*
 * Callback contract for the nickname screen, with one method for a saved nickname with its status
 * and message and one for an error with its exception.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation;

public interface NicknameView {

    void onNicknameSaved(String status, String message);

    void onError(Exception exception, String message);
}
