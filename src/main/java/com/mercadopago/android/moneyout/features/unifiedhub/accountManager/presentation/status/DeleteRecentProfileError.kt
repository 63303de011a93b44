/*
 * Status value carrying a message for a failed recent-profile deletion.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status

data class DeleteRecentProfileError(val message: String) : AccountStatus2
