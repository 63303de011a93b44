/*
 * Failure type that wraps an ErrorContext value as its code.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext

data class InternalError(val code: ErrorContext) : DomainFailureType
