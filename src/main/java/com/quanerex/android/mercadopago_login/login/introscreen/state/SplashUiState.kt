/*
 * Holds splash screen state; a default instance is loading with no model yet.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.state

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel

data class SplashUiState(
    val isLoading: Boolean = true,
    val introScreenModel: IntroScreenModel? = null
)
