/*
 * Maps this package's ErrorContext onto two external error models. The error handler's model is
 * built through its builder, plus a screen name from the caller. The commons model is built by
 * passing every field straight to its constructor.
 */
package com.quanerex.android.ccapsdui.model.error

import com.quanerex.android.ccapcommons.model.error.ErrorContext as CcapCommonsErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext as CcapErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder

fun ErrorContext.toErrorContext(screen: String): CcapErrorContext {
    val builder = ErrorContextBuilder(team, number, screen)
    // Optional fields are set on the builder only when they are non-null, so absent values keep
    // whatever the builder does by default.
    detail?.also { builder.withDetail(it) }
    customData?.forEach { entry ->
        builder.withCustomData(entry.key, entry.value)
    }
    applicationId?.let { builder.withApplicationId(it) }
    statusCode?.let { builder.withStatusCode(it) }
    requestId?.let { builder.withRequestId(it) }
    return builder.build()
}

fun ErrorContext.toCommonsErrorContext(): CcapCommonsErrorContext =
    CcapCommonsErrorContext(team, number, detail, customData, applicationId, statusCode, requestId)
