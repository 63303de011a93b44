/*
 * Marker interface with no members that serves as a result type tag.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain;

public interface NicknameResult {

}
