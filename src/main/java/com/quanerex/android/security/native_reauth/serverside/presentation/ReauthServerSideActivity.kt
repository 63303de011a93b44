/*
 * Runs one server-side reauthentication screen: it reads a RequestData extra from the launch
 * intent, dispatches its response to the view model, and turns the view model's LiveData and event
 * stream into navigation and a final activity result. Every way out reports through the same
 * AttestationTimer, tracking an end value of success, error, cancel, redirect or retry. Success
 * stores a ReauthenticationModel in ReauthAdapter and returns RESULT_OK with a
 * ReauthServerSideResult, while each failure or cancel returns RESULT_CANCELED with a
 * ServerSideError. Observers are attached in onCreate before the request is processed, so results
 * the view model posts have a receiver.
 */
package com.quanerex.android.security.native_reauth.serverside.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.reauth_native_adapter.reauth_adapter.adapter.ReauthAdapter
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.model.ReauthenticationModel
import com.quanerex.android.security.native_reauth.databinding.ActivityReauthServerSideBinding
import com.quanerex.android.security.native_reauth.serverside.domain.event.ReauthEvent
import com.quanerex.android.security.native_reauth.serverside.domain.model.ReauthServerSideResult
import com.quanerex.android.security.native_reauth.serverside.domain.model.Reauthenticable
import com.quanerex.android.security.native_reauth.serverside.domain.model.ResponseBlock
import com.quanerex.android.security.native_reauth.serverside.domain.model.ResponseError
import com.quanerex.android.security.native_reauth.serverside.domain.model.ResponseNeedReauth
import com.quanerex.android.security.native_reauth.serverside.domain.model.ResponseNoNeedReauth
import com.quanerex.android.security.native_reauth.serverside.domain.model.ResponseSuccess
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.RequestData
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ReauthServerSideCancelChallengeError
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ReauthServerSideGenericError
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ReauthServerSideInvalidGrandCodeError
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ReauthServerSideOnBackPressedError
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ServerSideError
import com.quanerex.android.security.native_reauth.serverside.track.AttestationTimer
import com.quanerex.android.security.native_reauth.ui.ReauthBaseActivity
import com.quanerex.android.security.native_reauth.ui.utils.ReauthActivityHelper
import com.quanerex.android.security.native_reauth.ui.utils.ReauthView
import kotlinx.coroutines.launch

internal class ReauthServerSideActivity : ReauthBaseActivity(), ReauthView {

    companion object {
        /**
         * The TRACK_* values and SUCCESS_VALUE are passed as the outcome argument of
         * trackEndReauth.
         */
        private const val SUCCESS_VALUE = "success"
        private const val TRACK_ERROR_VALUE = "error"
        private const val TRACK_CANCEL_VALUE = "cancel"
        private const val TRACK_REDIRECT_VALUE = "redirect"
        private const val TRACK_RETRY_VALUE = "retry"
        /**
         * Keys of the result extras: a ReauthServerSideResult on success, a ServerSideError on
         * failure.
         */
        private const val REAUTH_RESULT_KEY = "reauth_result"
        private const val REAUTH_ERROR_KEY = "reauth_error"
        /**
         * Key of the RequestData extra that the launch intent must carry.
         */
        private const val REQUEST_DATA_KEY = "serverside.data"
        /**
         * EventBus key that transactionalSubscriber is unregistered from when the screen ends
         * through the ReauthView callbacks.
         */
        private const val TRANSACTIONAL_FINISH = "transactional_finish"
        private const val REQUEST_CODE = 70
        private const val HOME = "exampleapp://home.example"
        /** ReauthServerSideCallback's branch that runs the screen lock. */
        private const val SCREENLOCK_BRANCH = 2
    }

    /**
     * Created with each activity instance and passed to every tracking call, so start, error and
     * end are all measured on it.
     */
    private val tracker = AttestationTimer()

    private val uiHelperLazy = lazy { ReauthActivityHelper(this) }
    internal val bindingLazy = lazy { ActivityReauthServerSideBinding.inflate(layoutInflater) }
    /**
     * The factory receives both the application and this activity, and ViewModelProvider keeps the
     * same ReportViewModel across configuration changes.
     */
    private val viewModelLazy = lazy {
        val factory = ReauthServerSideViewModelFactory(application, this)
        ViewModelProvider(this, factory).get(ReportViewModel::class.java)
    }

    internal fun finishWithSuccess(
        result: ReauthServerSideResult
    ) {
        // Tracking runs before the result is set, and the token goes into the end event, unlike
        // error paths, which pass null.
        viewModel.trackEndReauth(tracker, result.reauthToken, SUCCESS_VALUE)
        val model = ReauthenticationModel(result.reauthToken, result.reauthId, result.operationId)
        // Hands the result to the registered adapter, if there is one
        ReauthAdapter.getInstance(uiHelperLazy.value.context).save(model)
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(REAUTH_RESULT_KEY, result)
        })
        finish()
    }

    fun finishWithError(
        error: ServerSideError,
        trackResult: String?
    ) {
        viewModel.trackError(
            tracker,
            error
        )
        viewModel.trackEndReauth(tracker, null, trackResult)
        // RESULT_CANCELED carries only the error, and the trackResult string goes to tracking, not
        // to the caller.
        setResult(Activity.RESULT_CANCELED, Intent().apply {
            putExtra(REAUTH_ERROR_KEY, error)
        })
        finish()
    }

    private val viewModel: ReportViewModel
        get() = viewModelLazy.value

    /**
     * ResponseError keeps the server status and uses error as the reason, falling back to message
     * when error is null. A null response does nothing and leaves the screen open.
     */
    private fun handleResult(reauthenticable: Reauthenticable?) = when (reauthenticable) {
        is ResponseNeedReauth -> finishTransactional(reauthenticable.transactionId)
        is ResponseNoNeedReauth -> viewModel.processHasTokenResult(reauthenticable)
        is ResponseBlock -> viewModel.remoteTracesBlocker(reauthenticable)
        is ResponseError -> finishWithError(
            ReauthServerSideGenericError(
                serverStatus = reauthenticable.status,
                reason = reauthenticable.error ?: reauthenticable.message
            ),
            TRACK_ERROR_VALUE
        )
        is ResponseSuccess -> viewModel.launchRedirect(reauthenticable)
        null -> {
            //NOOP
        }
    }

    override fun createSubscriptionHost(): ReauthView = this

    /**
     * Despite the name, a non-empty grant code ends the screen successfully with data built by the
     * view model. Null or empty ends it with ReauthServerSideInvalidGrandCodeError.
     */
    override fun showErrorMessage(grantCode: String?) {
        EventBus.unregister(TRANSACTIONAL_FINISH, transactionalSubscriber)
        if (!grantCode.isNullOrEmpty()) finishWithSuccess(viewModel.getResultData(grantCode)) else finishWithError(
            ReauthServerSideInvalidGrandCodeError(),
            TRACK_ERROR_VALUE
        )
    }

    /**
     * Fragments are added, not replaced, so each call stacks one more into the container.
     * allowStateLoss lets the commit go through even after state was saved, instead of throwing.
     */
    internal fun showFragment(fragment: Fragment) {
        bindingLazy.value.fragmentContainerView.isVisible = true
        supportFragmentManager.commit(allowStateLoss = true) {
            add(bindingLazy.value.fragmentContainerView.id, fragment)
        }
    }

    override fun dismissDialog() {
        EventBus.unregister(TRANSACTIONAL_FINISH, transactionalSubscriber)
        finishWithError(ReauthServerSideCancelChallengeError(), TRACK_CANCEL_VALUE)
    }

    /**
     * Results of activities started here, including the orchestrator launched with REQUEST_CODE,
     * go to the view model unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val result = ReauthServerSideOnBackPressedError()
        viewModel.trackError(
            tracker,
            result
        )
        viewModel.trackEndReauth(tracker, null, TRACK_CANCEL_VALUE)
        // Reuses the launch intent as result data, so the caller gets back the original extras
        // plus the error.
        setResult(Activity.RESULT_CANCELED, intent.apply {
            putExtra(REAUTH_ERROR_KEY, result)
        })
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered on every creation, including recreation, so a recreated
        // activity still reacts to the retained view model.
        viewModel.completeSuccessLiveData.observe(
            this,
            Observer(::finishWithSuccess)
        )
        viewModel.completeNotSuccessLiveData.observe(
            this,
            Observer { finishWithError(it, TRACK_ERROR_VALUE) }
        )
        viewModel.showScreenlockLiveData.observe(
            this,
            Observer { ReauthServerSideCallback(this, SCREENLOCK_BRANCH).invoke(it) }
        )
        viewModel.showFragment.observe(
            this,
            Observer(::showFragment)
        )
        viewModel.onCancelReauthFromFragment.observe(
            this,
            Observer { finishWithError(it, TRACK_CANCEL_VALUE) }
        )
        // Collection runs in lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is ReauthEvent.LaunchOrchestrator -> {
                        startActivityForResult(
                            SafeIntent(this@ReauthServerSideActivity, event.uri),
                            REQUEST_CODE
                        )
                    }
                    is ReauthEvent.ShowFragment -> showFragment(event.fragment)
                    is ReauthEvent.Redirect -> {
                        viewModel.trackEndReauth(tracker, null, TRACK_REDIRECT_VALUE)
                        // CLEAR_TOP makes an existing instance of the home target the top of the
                        // task, and this activity then finishes without setting a result.
                        startActivity(SafeIntent(this@ReauthServerSideActivity, Uri.parse(HOME)).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        })
                        finish()
                    }
                    is ReauthEvent.Retry -> {
                        // The retry is tracked as the end of this attempt before a new one is
                        // started.
                        viewModel.trackEndReauth(tracker, null, TRACK_RETRY_VALUE)
                        viewModel.retryReauth(this@ReauthServerSideActivity)
                    }
                    is ReauthEvent.FinishWithCancel -> finishWithError(
                        event.error,
                        TRACK_CANCEL_VALUE
                    )
                    // ReportViewModel emits neither.
                    ReauthEvent.Dismiss, ReauthEvent.Idle -> Unit
                }
            }
        }
        // On recreation the request was already handled, so reading and dispatching it again is
        // skipped.
        if (savedInstanceState != null) return
        try {
            setContentView(bindingLazy.value.root)
            // Clears whatever the registered adapter, if there is one, still holds
            ReauthAdapter.getInstance(uiHelperLazy.value.context).clear()
            // From API 33 the typed lookup returns null for a missing extra, and the let below
            // then does nothing. Below 33 the cast of a missing value throws, and the catch turns
            // that into a generic error.
            val serverSideData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                REQUEST_DATA_KEY, RequestData::class.java
            ) else intent.getSerializableExtra(REQUEST_DATA_KEY) as RequestData
            serverSideData?.let {
                // Hands the request to the view model for the rest of the flow, and tracking
                // starts before the response is dispatched.
                viewModel.onSaveInstanceState(it)
                viewModel.trackStartReauth(tracker)
                handleResult(it.data)
            }
        } catch (e: Exception) {
            finishWithError(
                ReauthServerSideGenericError(),
                TRACK_ERROR_VALUE
            )
        }
    }
}
