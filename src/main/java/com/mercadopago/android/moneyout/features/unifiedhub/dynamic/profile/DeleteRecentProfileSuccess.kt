/*
 * Holds the message passed to each profile-deletion listener before the screen finishes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

data class DeleteRecentProfileSuccess(val message: String) : ProfileState
