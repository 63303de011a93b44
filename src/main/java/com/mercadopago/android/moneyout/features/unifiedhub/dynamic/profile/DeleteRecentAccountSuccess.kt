/*
 * Holds the message for the success snackbar shown before the profile data reloads.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

data class DeleteRecentAccountSuccess(val message: String) : ProfileState
