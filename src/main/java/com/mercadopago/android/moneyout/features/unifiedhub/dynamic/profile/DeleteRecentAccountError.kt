/*
 * Holds the error message shown when deleting a recent account fails.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

data class DeleteRecentAccountError(val message: String) : ProfileState
