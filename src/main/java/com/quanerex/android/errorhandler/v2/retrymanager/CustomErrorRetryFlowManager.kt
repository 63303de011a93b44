package com.quanerex.android.errorhandler.v2.retrymanager

import com.quanerex.android.errorhandler.v2.configure.CallbackScreenRetryManager
import com.quanerex.android.errorhandler.v2.core.components.screen.ErrorScreenPresenter
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfig2
import java.util.Date

class CustomErrorRetryFlowManager(
    var errorModel: ScreenConfig?,
    snackBarConfig: SnackBarConfig2?,
    var errorContext: ErrorContext?,
    var retryLimit: Int?,
    val errorConfig: CallbackScreenRetryManager? = null
) {
    /**
     * Each manager starts its own retry count at zero.
     */
    private var retryCount: Int = 0
    private var lastRetryDate: Date? = null

    /**
     * The builder's screen is passed as errorConfig, and snackBarConfig is always null on this
     * path.
     */
    private constructor(builder: Builder) : this(
        builder.errorModel,
        null,
        builder.errorContext,
        builder.retryLimit,
        builder.screen
    )

    class Builder {
        var errorModel: ScreenConfig? = null
        var errorContext: ErrorContext? = null
        // The limit is 2 unless the caller changes it, and null is allowed.
        var retryLimit: Int? = 2
        var screen: ErrorScreenPresenter? = null
    }

    companion object {

        /**
         * Read as a property, so every access of build creates a new manager.
         */
        val Builder.build get() = CustomErrorRetryFlowManager(this)
    }
}
