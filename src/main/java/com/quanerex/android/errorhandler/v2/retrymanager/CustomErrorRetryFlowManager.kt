package com.quanerex.android.errorhandler.v2.retrymanager

import com.quanerex.android.errorhandler.v2.configure.CallbackScreenRetryManager
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfig2
import java.util.Date

class CustomErrorRetryFlowManager(
    var errorModel: ScreenConfig?,
    snackBarConfig: SnackBarConfig2?,
    @JvmField var errorContext: ErrorContext?,
    var retryLimit: Int?,
    val errorConfig: CallbackScreenRetryManager? = null
) {
    /**
     * Each manager starts its own retry count at zero.
     */
    @JvmField var retryCount: Int = 0
    var lastRetryDate: Date? = null

    /**
     * The screen this manager counts retries for.
     */
    val screen: CallbackScreenRetryManager?
        get() = errorConfig

    /**
     * True while the retry count is below the limit (2 when unset).
     */
    fun shouldRetry(): Boolean = retryCount < (retryLimit ?: 2)

    /**
     * Records that a retry screen was shown: the counting window restarts now.
     */
    fun updateRetryAttempts() {
        lastRetryDate = Date()
    }

    /**
     * The builder's screen is passed as errorConfig, and snackBarConfig is always null on this
     * path.
     */
    private constructor(builder: Builder) : this(
        builder.errorConfig,
        null,
        builder.errorContext,
        builder.retryLimit,
        builder.screen
    )

    class Builder {
        var errorConfig: ScreenConfig? = null
        var errorContext: ErrorContext? = null
        // The limit is 2 unless the caller changes it, and null is allowed.
        var retryLimit: Int? = 2
        var screen: CallbackScreenRetryManager? = null
    }

    companion object {

        /**
         * Read as a property, so every access of build creates a new manager.
         */
        val Builder.build get() = CustomErrorRetryFlowManager(this)

        /**
         * Builds a manager from the values that [block] sets on a new [Builder].
         */
        fun from(block: Builder.() -> Unit): CustomErrorRetryFlowManager = Builder().apply(block).build
    }
}
