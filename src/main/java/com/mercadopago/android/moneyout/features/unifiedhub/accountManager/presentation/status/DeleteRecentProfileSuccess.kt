/*
 * Status value carrying a message for a successful recent-profile deletion.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status

data class DeleteRecentProfileSuccess(val message: String) : AccountStatus2
