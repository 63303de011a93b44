package com.mercadopago.android.px.business.addons

/**
 * The reauth validation provider that [SecurityProviders] carries for [ReauthSecurityBehaviour].
 */
class ReauthValidatorProvider
