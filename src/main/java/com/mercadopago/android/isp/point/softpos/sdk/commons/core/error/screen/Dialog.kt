/*
 * Dialog error screen variant carrying its button actions together with an ErrorScreenData
 * payload.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.screen

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorScreenData

data class Dialog(override val action: ErrorScreenAction, val data: ErrorScreenData) : ErrorScreen2
