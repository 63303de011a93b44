/*
 * Status value carrying a message for a failed recent-account deletion.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status

data class DeleteRecentAccountError(val message: String) : AccountStatus2
