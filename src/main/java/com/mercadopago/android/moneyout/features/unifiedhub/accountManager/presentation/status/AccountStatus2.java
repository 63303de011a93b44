/*
 * A marker interface for account manager presentation states, implemented by singletons such as
 * AccountStatusIdle and AccountStatusLoading.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status;

public interface AccountStatus2 {
}
