/*
 * Ends a flow from a web page. It hides the top bar, adds a CloseFlowAction aimed at the close
 * target and routes page URIs through a BackNavigationStateInterceptor. The back key works only
 * while that interceptor reports ENABLED, and showing an error screen switches it to ENABLED so
 * the user can leave. Every activity started from here gets the close callback appended, so the
 * next screen can close the same flow.
 */
package com.quanerex.android.accountrelationships.underage.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.commons.webview.actions.closeflow.CloseCallbackHandler
import com.quanerex.android.accountrelationships.commons.webview.actions.closeflow.CloseFlowAction
import com.quanerex.android.accountrelationships.commons.webview.interceptors.BackNavigationStateInterceptor
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors

/**
 * Generic WV activity for end steps in which we want to close the flow.
 */
open class UAGenericEndStepWVActivity : UAAbstractWVActivity() {

    private lateinit var closeCallbackHandler: CloseCallbackHandler
    private lateinit var closeFlowAction: CloseFlowAction
    private val backNavigationInterceptor = BackNavigationStateInterceptor()

    final override fun configureWebkitParams() {
        super.configureWebkitParams()
        setIntentParam("bar_visibility", "gone")
    }

    override fun extendsPageConfig(): WebkitPageConfig {
        val config = super.extendsPageConfig()

        // Builds a new action list from the parent's. One interceptor instance serves both URI
        // handler lists, so either path updates the single state that onBackPressed reads.
        config.actions = config.actions + closeFlowAction
        config.interceptors = config.interceptors.merge(
            WebkitPageInterceptors(
                uriHandlers = listOf(backNavigationInterceptor),
                innerUriHandlers = listOf(backNavigationInterceptor)
            )
        )
        return config
    }

    final override fun onBackPressed() {
        // In any other state the back press is swallowed.
        if (backNavigationInterceptor.state == BackNavigationStateInterceptor.BackNavigationState.ENABLED) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are lateinit and are read by extendsPageConfig and startActivity, so they
        // are set before super.onCreate starts the page setup.
        closeCallbackHandler = CloseCallbackHandler(intent)
        // Uses the intent's close callback when it is non-empty; otherwise falls back to the close
        // URI from the handler's deeplinkHelper.
        val closeUri = closeCallbackHandler
            .closeCallback
            ?.let { nonEmptyOrNull(it)?.let { closeCallBackUrl -> Uri.parse(closeCallBackUrl) } }
            ?: closeCallbackHandler.deeplinkHelper.close()
        closeFlowAction = CloseFlowAction(closeUri)
        super.onCreate(savedInstanceState)
    }

    /**
     * Start activity. The close_callback will be added to the intent,
     * so the behaviour depends on the next view.
     */
    final override fun startActivity(intent: Intent?, options: Bundle?) {
        // A null intent starts nothing. An intent without data reports an error and is still
        // started, but without the close callback.
        intent?.let {
            it.data?.let { data ->
                closeCallbackHandler.appendCloseCallback(intent, data)
            } ?: reportARError("Account Relationships: UAGenericEndStepWVActivity called startActivity() with null intent or data")
            super.startActivity(it, options)
        }
    }

    override fun startActivity(intent: Intent?) {
        // Routes the one-argument form through the overload above, so the close callback is
        // appended there too.
        startActivity(intent, null)
    }

    final override fun showErrorScreen(
        errorValue: String,
        errorStatus: Int,
        eventMessage: String?,
        throwable: Throwable
    ) {
        // Lets the user back out of the error screen even if the page had blocked back navigation.
        backNavigationInterceptor.state =
            BackNavigationStateInterceptor.BackNavigationState.ENABLED
        super.showErrorScreen(errorValue, errorStatus, eventMessage, throwable)
    }
}
