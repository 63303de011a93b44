/*
 * Shows the error screen for a hard-rejected logout and tracks that view. The code extra from the
 * launch intent becomes an integer via toIntOrZero. Together with the owner ID, it forms the error
 * context that ErrorHandler renders into the layout's error view.
 */
package com.quanerex.android.authentication.logout.view

import android.os.Bundle
import com.quanerex.android.authentication.databinding.AuthenticationErrorBinding
import com.quanerex.android.authentication.logout.domain.extension.toIntOrZero
import com.quanerex.android.authentication.logout.domain.model.LogoutStatus
import com.quanerex.android.authentication.tracking.LogoutEventTracker
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder

/**
 * Error Activity shown when the logout is hard rejected.
 */
class LogoutGenericErrorActivity : AbstractActivity() {

    internal val binding: AuthenticationErrorBinding by lazy { AuthenticationErrorBinding.inflate(layoutInflater) }

    private val logoutEventTracker: LogoutEventTracker = LogoutEventTracker()

    private fun getErrorValue(): String? = intent.getStringExtra(ERROR_CODE_KEY)

    private fun showErrorScreen() {
        // getStringExtra returns null when the launcher set no code extra, so toIntOrZero is
        // called on a nullable value.
        val builder = ErrorContextBuilder(OWNER_ID, getErrorValue().toIntOrZero(), SCREEN_NAME)
        ErrorHandler.showScreenErrorFor(binding.errorView, Throwable(), builder.build(), null)
    }

    private fun trackErrorView() {
        logoutEventTracker.trackErrorView(LogoutStatus.HARD_REJECTED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is attached first, so the error view is on screen when it is filled.
        setContentView(binding.root)
        showErrorScreen()
        trackErrorView()
    }

    companion object {
        private const val ERROR_CODE_KEY = "code"
        private const val OWNER_ID = "ATH"
        private const val SCREEN_NAME = ""
    }
}
