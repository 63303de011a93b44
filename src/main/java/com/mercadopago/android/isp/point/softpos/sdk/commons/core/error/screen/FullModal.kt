/*
 * Full-modal error screen variant holding its button actions and an ErrorScreenData payload, like
 * Dialog.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.screen

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorScreenData

data class FullModal(
    override val action: ErrorScreenAction, val data: ErrorScreenData
) : ErrorScreen2
