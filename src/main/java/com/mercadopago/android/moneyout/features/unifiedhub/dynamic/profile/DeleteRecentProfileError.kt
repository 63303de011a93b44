/*
 * Holds the error message shown after a profile deletion fails; the screen stays open.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

data class DeleteRecentProfileError(val message: String) : ProfileState
