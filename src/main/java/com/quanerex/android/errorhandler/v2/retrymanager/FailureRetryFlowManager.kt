/*
 * Holds one failure retry flow's state: screen model, error context, retry limit and optional
 * retry action provider, with a retry count from zero and no last retry date. A Builder defaults
 * to an empty ErrorContext and a limit of 2.
 */
package com.quanerex.android.errorhandler.v2.retrymanager

import com.quanerex.android.errorhandler.v2.configure.RetryActionProvider
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import java.util.Date

class FailureRetryFlowManager(
    var errorModel: ScreenConfig?,
    @JvmField var errorContext: ErrorContext,
    var retryLimit: Int?,
    val errorConfig: RetryActionProvider? = null
) {
    @JvmField var retryCount: Int = 0
    var lastRetryDate: Date? = null

    constructor(builder: Builder) : this(
        builder.errorModel,
        builder.errorContext,
        builder.retryLimit,
        builder.screen
    )

    class Builder {
        var errorModel: ScreenConfig? = null
        var errorContext = ErrorContext("", 0, "")
        var retryLimit: Int? = 2
        var screen: RetryActionProvider? = null
    }

    companion object {

        /**
         * Read as builder.build; each read makes a new manager from the builder's current values.
         */
        val Builder.build get() = FailureRetryFlowManager(this)
    }
}
