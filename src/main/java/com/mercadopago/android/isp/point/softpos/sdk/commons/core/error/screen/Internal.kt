/*
 * Error screen variant carrying button actions plus an ErrorContext stored as code.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.screen

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext

data class Internal(override val action: ErrorScreenAction, val code: ErrorContext) : ErrorScreen2
