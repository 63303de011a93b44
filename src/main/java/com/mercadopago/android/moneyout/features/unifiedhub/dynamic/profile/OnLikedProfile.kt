/*
 * Holds the message shown in a success snackbar after a profile is liked.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

data class OnLikedProfile(val message: String) : ProfileState
