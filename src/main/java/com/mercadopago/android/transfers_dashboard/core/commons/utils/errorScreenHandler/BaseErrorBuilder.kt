/*
 * Shared supertype that lets ErrorTrackingConfigurator accept either error builder; its
 * constructor takes an ErrorCodeContext.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

abstract class BaseErrorBuilder(errorCodeContext: ErrorCodeContext)
