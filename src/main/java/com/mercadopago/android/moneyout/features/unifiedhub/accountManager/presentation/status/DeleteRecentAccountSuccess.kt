/*
 * Status value carrying a message for a successful recent-account deletion.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status

data class DeleteRecentAccountSuccess(val message: String) : AccountStatus2
