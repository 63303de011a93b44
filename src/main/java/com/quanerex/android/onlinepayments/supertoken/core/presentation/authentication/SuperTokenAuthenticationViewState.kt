/*
 * Immutable state for the authentication screen. Every default points at Mercado Pago strings and
 * drawables. Flags cover loading, token generation, informative processing and user confirmation.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quanerex.android.onlinepayments.supertoken.core.R
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.AppType

/**
 * The resource fields hold ids rather than text, and callers resolve them: PrivacyLinkSpan, for
 * example, passes privacyLink to getString. retryCount starts at 1, not 0.
 */
internal data class SuperTokenAuthenticationViewState(
    val isLoading: Boolean = false,
    val isGeneratingToken: Boolean = false,
    val appType: AppType = AppType.MercadoPago,
    val processInformative: Boolean = false,
    @StringRes val privacyLink: Int = R.string.supertoken_privacy_link_mp,
    @StringRes val title: Int = R.string.supertoken_header_mercado_pago,
    @StringRes val continueButtonText: Int =
        R.string.supertoken_continue_with_mercado_pago,
    @DrawableRes val appIcon: Int = R.drawable.supertoken_ic_mercado_pago,
    @DrawableRes val appLogo: Int = R.drawable.supertoken_logo_mercado_pago,
    val animationStep: SuperTokenAnimationStep = SuperTokenAnimationStep.Entrance,
    val authenticationType: SuperTokenAuthenticationType = SuperTokenAuthenticationType.Agreement,
    val userConfirmed: Boolean = false,
    val retryCount: Int = 1
)
