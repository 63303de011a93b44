/*
 * Error screen variant that carries only its button actions, no extra data.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.screen

data class Network(override val action: ErrorScreenAction) : ErrorScreen2
