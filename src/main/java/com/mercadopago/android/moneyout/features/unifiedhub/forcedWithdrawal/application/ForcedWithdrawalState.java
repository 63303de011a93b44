/*
 * Marker interface with no members, implemented by ForcedWithdrawalHidden and ShowCongrat.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application;

public interface ForcedWithdrawalState {

}
