/*
 * Carries the error message and the favorite state passed to handleFavoriteState.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

data class OnErrorLikedProfile(val message: String, val state: Boolean) :
    ProfileState
