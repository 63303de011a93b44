/*
 * Runs a deep-link-driven flow. onCreate copies callback, hub_id and transaction_id from the
 * launch URI into the view model, then handleDeepLink acts on the URI's last path segment: it
 * starts the flow, completes a step, or returns to the callback. Intents arriving later through
 * onNewIntent replace the stored intent and go straight to handleDeepLink, so the values read at
 * launch are kept. Every ControlledException goes to the error presenter and sets hasError, which
 * back navigation needs and HubShieldRetryAction clears.
 */
package com.quanerex.android.hub_engine.shield.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.s6
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.hub_engine.commons.exception_catalog.domain.ControlledException
import com.quanerex.android.hub_engine.commons.exception_catalog.domain.ExceptionDetail
import com.quanerex.android.hub_engine.commons.exception_catalog.presentation.ErrorScreenPresenter
import com.quanerex.android.hub_engine.shield.R
import com.quanerex.android.hub_engine.shield.databinding.HubShieldActivityBinding
import com.quanerex.android.hub_engine.shield.ui.viewmodel.HubShieldOrchestratorViewModel
import com.quanerex.android.hub_engine.shield.ui.viewmodel.HubShieldViewModelFactory

class HubShieldOrchestratorActivity : AbstractActivity() {

    private val viewModelFactory = HubShieldViewModelFactory()
    private val binding by lazy { HubShieldActivityBinding.inflate(layoutInflater) }
    private val viewModel: HubShieldOrchestratorViewModel by lazy { HubShieldOrchestratorViewModel(application) }
    /**
     * The container is given as a lambda, so the binding is read when the presenter asks for it
     * rather than when the presenter is built.
     */
    private val errorScreen: ErrorScreenPresenter by lazy {
        ErrorScreenPresenter("HES") { binding.hubOrchestratorActivityContainer }
    }
    /**
     * Set on every error path and cleared only by HubShieldRetryAction; while it is false,
     * onBackPressed ignores the press.
     */
    var hasError = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A launch without a data URI skips all setup and goes directly to the error screen in the
        // branch below.
        intent.data?.let {
            try {
                // The observers are attached before any parameter is read or deep link handled;
                // the two HubShieldStateObserver instances differ only in the int passed as the
                // second argument.
                viewModel.run {
                    response.observe(this@HubShieldOrchestratorActivity, HubShieldStateObserver(this@HubShieldOrchestratorActivity, 0))
                    deepLink.observe(this@HubShieldOrchestratorActivity, HubShieldStateObserver(this@HubShieldOrchestratorActivity, 1))
                }
                // Throws on the first missing value, so the enter animation and handleDeepLink are
                // skipped and the catch below shows the error; view model fields assigned before
                // the failing one stay set.
                readRequiredQueryParams(it)
                overridePendingTransition(R.anim.hub_shield_slide_in_from_right, R.anim.hub_shield_slide_out_to_left)
                handleDeepLink()
            } catch (e: ControlledException) {
                hasError = true
                errorScreen.handleError(e)
                errorScreen.showError(e, null)
            }
        } ?: run {
            hasError = true
            val error = ControlledException(
                type = ControlledException.Type.REQUIRED_VALUE_IS_MISSING_OR_EMPTY,
                detail = ExceptionDetail("activity started with null intent data")
            )
            errorScreen.handleError(error)
            errorScreen.showError(error, null)
        }
    }

    /**
     * Assigns in a fixed order: callback, hub_id, transaction_id. When s6.x yields null for one of
     * them, a ControlledException naming that parameter is thrown to the caller, which here is
     * onCreate.
     */
    fun readRequiredQueryParams(uri: Uri) {
        s6.x(uri.getQueryParameter(CALLBACK))?.let {
            viewModel.callback = it
        } ?: throw ControlledException(
            type = ControlledException.Type.REQUIRED_VALUE_IS_MISSING_OR_EMPTY,
            detail = ExceptionDetail("callback with NULL or empty query params")
        )

        s6.x(uri.getQueryParameter(HUB_ID))?.let {
            viewModel.hubId = it
        } ?: throw ControlledException(
            type = ControlledException.Type.REQUIRED_VALUE_IS_MISSING_OR_EMPTY,
            detail = ExceptionDetail("hub_id with NULL or empty query params")
        )

        s6.x(uri.getQueryParameter(TRANSACTION_ID))?.let {
            viewModel.transactionId = it
        } ?: throw ControlledException(
            type = ControlledException.Type.REQUIRED_VALUE_IS_MISSING_OR_EMPTY,
            detail = ExceptionDetail("transaction_id with NULL or empty query params")
        )
    }

    @Suppress("NestedBlockDepth")
    fun handleDeepLink() {
        try {
            // Reads the activity's current intent, so after onNewIntent calls setIntent this sees
            // the newest URI.
            intent.data?.let { uri ->
                when (uri.lastPathSegment) {
                    // Only the last path segment decides the branch, whatever segments come before
                    // it in the path.
                    HubShieldDeepLinkPath.START.pathName -> {
                        viewModel.start(application)
                    }
                    HubShieldDeepLinkPath.COMPLETE_STEP.pathName -> {
                        // If either step_id or transaction_code is absent, the exception is thrown
                        // before the view model is called.
                        val stepId = uri.getQueryParameter(STEP_ID)
                        val transactionCode = uri.getQueryParameter(TRANSACTION_CODE)
                        if (stepId == null || transactionCode == null) {
                            throw ControlledException(
                                type = ControlledException.Type.REQUIRED_VALUE_IS_MISSING_OR_EMPTY,
                                detail = ExceptionDetail("complete Step called with NULL or empty query params")
                            )
                        } else {
                            viewModel.completeStep(application, stepId, transactionCode)
                        }
                    }
                    HubShieldDeepLinkPath.FINISH.pathName -> {
                        uri.getQueryParameter(TRANSACTION_CODE)?.let {
                            // Returns to the caller's callback with the transaction code appended
                            val callbackUri = Uri.parse(viewModel.callback).buildUpon()
                                .appendQueryParameter(TRANSACTION_CODE, it)
                                .build()
                            viewModel.deepLink.m(callbackUri)
                        } ?: run {
                            throw ControlledException(
                                type = ControlledException.Type.REQUIRED_VALUE_IS_MISSING_OR_EMPTY,
                                detail = ExceptionDetail("orchestrator finish called with null or empty query param")
                            )
                        }
                    }
                    else -> {
                        // Any last segment that matches none of the three path names lands here,
                        // including a URI with no path.
                        throw ControlledException(
                            type = ControlledException.Type.REQUIRED_VALUE_IS_MISSING_OR_EMPTY,
                            detail = ExceptionDetail("orchestrator Activity called with invalid data path")
                        )
                    }
                }
            } ?: run {
                throw ControlledException(
                    type = ControlledException.Type.REQUIRED_VALUE_IS_MISSING_OR_EMPTY,
                    detail = ExceptionDetail("orchestrator Activity called with NULL data")
                )
            }
        } catch (e: ControlledException) {
            // Errors from every branch end here, so unlike readRequiredQueryParams this method
            // does not pass a ControlledException on to its callers.
            hasError = true
            errorScreen.handleError(e)
            errorScreen.showError(e, null)
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // If getComponent returns null, nothing is called.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        overridePendingTransition(R.anim.hub_shield_slide_in_from_right, R.anim.hub_shield_slide_out_to_left)
        // The new intent is stored before handling because handleDeepLink reads intent; callback,
        // hub_id and transaction_id are not read again.
        intent?.let {
            setIntent(it)
            handleDeepLink()
        } ?: run {
            hasError = true
            val error = ControlledException(
                type = ControlledException.Type.REQUIRED_VALUE_IS_MISSING_OR_EMPTY,
                detail = ExceptionDetail("orchestrator Activity's onNewIntent called with NULL intent")
            )
            errorScreen.handleError(error)
            errorScreen.showError(error, null)
        }
    }

    // Back navigation is only allowed while an error is being shown
    override fun onBackPressed() {
        if (!hasError) {
            return
        }
        overridePendingTransition(R.anim.hub_shield_slide_in_from_left, R.anim.hub_shield_slide_out_to_right)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes only when both the request code and the result code match the companion
        // constants; any other result gets only the superclass call above.
        if (requestCode == HUB_SHIELD_ACTION_CANCEL_REQUEST_CODE &&
            resultCode == HUB_SHIELD_ACTION_CANCEL_RESULT_CODE
        ) {
            finish()
            overridePendingTransition(R.anim.hub_shield_slide_in_from_left, R.anim.hub_shield_slide_out_to_right)
        }
    }

    companion object HubShieldOrchestratorCompanion {
        /**
         * Query parameter names read from the deep link URIs; TRANSACTION_CODE is also the name
         * appended to the callback URI.
         */
        private const val CALLBACK = "callback"
        private const val HUB_ID = "hub_id"
        private const val TRANSACTION_ID = "transaction_id"
        private const val STEP_ID = "step_id"
        private const val TRANSACTION_CODE = "transaction_code"
        private const val HUB_SHIELD_ACTION_CANCEL_REQUEST_CODE = 7429
        private const val HUB_SHIELD_ACTION_CANCEL_RESULT_CODE = 2
    }
}
