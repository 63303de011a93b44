package com.mercadopago.android.px.business.addons

/**
 * The server-side signature provider that [SecurityProviders] carries for
 * [ReauthSecurityBehaviour].
 */
class ServerSideProvider
