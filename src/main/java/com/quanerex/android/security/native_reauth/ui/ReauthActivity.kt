/*
 * Runs a reauthentication flow. On a fresh start it shows its layout and asks ReauthViewModel to
 * start the reauth. The view model reports back through LiveData and a flow of OrchestratorAction
 * events. The activity answers each report by launching the screen lock or the orchestrator
 * activity, adding a fragment, showing the error screen, or finishing. Each finish is tracked
 * through trackReauthEnd first. Most finishes go through finishWithResult(Int, Intent?), while the
 * Restart action opens the home screen and calls finish() itself.
 */
package com.quanerex.android.security.native_reauth.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.security.native_reauth.databinding.NativeReauthActivityReauthBinding
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.errors.ErrorConnection
import com.quanerex.android.security.native_reauth.errors.ErrorData
import com.quanerex.android.security.native_reauth.errors.ErrorScreen2
import com.quanerex.android.security.native_reauth.errors.ReauthError
import com.quanerex.android.security.native_reauth.orchestrator.domain.model.OrchestratorAction
import com.quanerex.android.security.native_reauth.ui.utils.ReauthActivityHelper
import com.quanerex.android.security.native_reauth.ui.utils.ReauthView
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@SuppressLint("GoogleAppIndexingApiWarning")
class ReauthActivity : ReauthBaseActivity(), ReauthView {

    /**
     * Inflated on first use. It is set as the content view only in initializeProcessFlow, when
     * there is no saved state.
     */
    private val binding: NativeReauthActivityReauthBinding by lazy {
        NativeReauthActivityReauthBinding.inflate(layoutInflater)
    }

    /**
     * Passed to the view model factory, so the view model works with this activity through the
     * helper.
     */
    private val helper by lazy {
        ReauthActivityHelper(this)
    }

    /**
     * Shows the device screen lock. Its result comes back through onActivityResult, which hands it
     * to the view model.
     */
    private val screenlockValidator = ScreenLockLauncher()

    private val viewModel: ReauthViewModel by viewModels { ReauthViewModel.factory(helper) }

    /**
     * The reauth id from the launching intent, read on first use. It is null when the extra is
     * absent.
     */
    private val flowId by lazy {
        intent.getStringExtra(FLOW_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before the flow starts, so the activity is already listening when
        // the view model begins reporting.
        initObservers()
        initializeProcessFlow(savedInstanceState)
    }

    private fun initObservers() {
        viewModel.doChallengeLiveData.observe(this, Observer { doChallenge(it) })
        viewModel.showScreenlockLiveData.observe(this, Observer { showScreenlock(it) })
        viewModel.showNetworkErrorScreenLiveData.observe(
            this, Observer {
                showNetworkErrorScreen(it)
            }
        )
        viewModel.showFragmentLiveData.observe(
            this, Observer {
                showFragment(it)
            }
        )
        viewModel.reauthCanceledAtFragmentLiveData.observe(
            this, Observer {
                cancelReauth(it)
            }
        )
        // A RESULT_OK code finishes with the verification step tracked. Any other code is treated
        // as a cancel with the "cancel" reason.
        viewModel.finishLiveData.observe(
            this, Observer {
                if (it == Activity.RESULT_OK) {
                    finishWithResult(it, VERIFICATION)
                } else {
                    cancelReauth(CANCEL)
                }
            }
        )

        // Collects in lifecycleScope, so collection stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.events.collect(EventCollector())
        }
    }

    private fun initializeProcessFlow(savedInstanceState: Bundle?) {
        // The reauth starts only on a fresh creation. After recreation, the view model gets its
        // state back in onRestoreInstanceState, and the reauth is not started again.
        if (savedInstanceState == null) {
            setContentView(binding.root)
            startReauth(flowId)
        }
    }

    private fun startReauth(reauthFlowId: String?) {
        // Hidden here so that a retry from the error screen starts without the error view showing.
        binding.errorFrameLayout.visibility = View.GONE

        viewModel.deleteReauthData()

        viewModel.trackReauthStart()

        // For a logged-out user, the view model first sets up a reauth result. This gives
        // cancelReauth a result to read when it tracks the USER_NOT_LOGGED reason.
        if (AuthenticationInstance.isUserLogged) {
            viewModel.callToReauth(this, Dispatchers.IO, reauthFlowId)
        } else {
            viewModel.initReauthResult()
            cancelReauth(USER_NOT_LOGGED)
        }
    }

    /**
     * The challenge of the transaction runs in login; its end comes back through the
     * transactional subscriber (showErrorMessage with the token, or dismissDialog).
     */
    private fun doChallenge(transactionId: String) {
        finishTransactional(transactionId)
    }

    private fun showScreenlock(transactionInformation: TransactionInformation) {
        screenlockValidator.launch(this, transactionInformation, SCREENLOCK_REQUEST_CODE)
    }

    private fun showNetworkErrorScreen(error: ReauthError) {
        showError(error)
    }

    /**
     * Adds the fragment on top of whatever the frame already holds, rather than replacing it.
     */
    private fun showFragment(newFragment: Fragment) {
        binding.fragmentFrameLayout.visibility = View.VISIBLE

        supportFragmentManager.commit {
            add(binding.fragmentFrameLayout.id, newFragment)
        }
    }

    private fun showError(error: ReauthError) {
        binding.errorFrameLayout.visibility = View.VISIBLE

        // Used as an expression, so this when must cover each ReauthError type. ErrorData gets a
        // Throwable built from its message, and ErrorConnection passes its own exception.
        val throwable = when (error) {
            is ErrorData -> Throwable(error.errorMessage)
            is ErrorConnection -> error.exception
        }

        ErrorScreen2.showError(
            binding.errorFrameLayout,
            error.errorCode,
            ReauthActivity::class.java.name,
            throwable
        ) { startReauth(flowId ?: "") }
    }

    override fun dismissDialog() {
        // Called when the transactional challenge ends without a token, so the reauth is cancelled
        // with TRANSACTIONAL_NOT_SUCCESS.
        cancelReauth(TRANSACTIONAL_NOT_SUCCESS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, from the screen lock or the orchestrator, goes to the view model, which
        // decides by request code.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // If the error screen is showing, its close is tracked and it is hidden. The reauth is
        // then cancelled in either case.
        if (binding.errorFrameLayout.visibility == View.VISIBLE) {
            viewModel.trackReauthErrorClose()
            binding.errorFrameLayout.visibility = View.GONE
        }

        cancelReauth(CANCEL)
    }

    /**
     * The success path of the transactional challenge. It saves the token into the reauth result,
     * tracks success at the "created" step, clears the lock-required flag and returns RESULT_OK
     * with the result.
     */
    override fun showErrorMessage(token: String?) {
        val reauthResult = viewModel.reauthResult
        reauthResult.reauthToken = token
        viewModel.putReauthData(reauthResult)

        val intent = Intent()
        intent.putExtra(REAUTH_RESULT, reauthResult)

        viewModel.trackReauthEnd(
            SUCCESS,
            null,
            CREATED_STEP,
            resolveReauthStatus(reauthResult, Activity.RESULT_OK)
        )

        LockSettings.ScreenLockPreferenceFlag.lockRequired = false

        finishWithResult(resultCode = Activity.RESULT_OK, data = intent)
    }

    /**
     * Tracks the end as "cancel" with the given reason at the "canceled" step. It then returns
     * RESULT_CANCELED with no data.
     */
    fun cancelReauth(reasonError: String) {
        val result = resultName(Activity.RESULT_CANCELED)
        val reauthStatus = resolveReauthStatus(viewModel.reauthResult, Activity.RESULT_CANCELED)

        viewModel.trackReauthEnd(
            result,
            reasonError,
            CANCELED_STEP,
            reauthStatus
        )

        finishWithResult(resultCode = Activity.RESULT_CANCELED, data = null)
    }

    /**
     * Here result is the step name that gets tracked. For example, finishLiveData with RESULT_OK
     * tracks result "success" and step "verification", then returns an intent carrying the reauth
     * result.
     */
    private fun finishWithResult(resultCode: Int, result: String) {
        val reauthResult = viewModel.reauthResult

        viewModel.putReauthData(reauthResult)

        viewModel.trackReauthEnd(
            resultName(resultCode),
            null,
            result,
            resolveReauthStatus(viewModel.reauthResult, resultCode)
        )
        finishWithResult(resultCode, intentWithData(viewModel.reauthResult))
    }

    private fun finishWithResult(resultCode: Int, data: Intent?) {
        // The subscriber is removed before finishing, so no transactional event reaches this
        // activity after it has set its result.
        EventBus.unregister(TRANSACTIONAL_FINISH_TOPIC, transactionalSubscriber)
        setResult(resultCode, data)
        finish()
    }

    /**
     * The result of a finish as tracked at the reauth end.
     */
    private fun resultName(resultCode: Int): String = when (resultCode) {
        Activity.RESULT_OK -> SUCCESS
        Activity.RESULT_CANCELED -> CANCEL
        // Android's RESULT_OK is -1 and RESULT_CANCELED is 0, so the codes 2 and 3 cannot clash
        // with them. Any other code, such as 5, is named "error".
        RESULT_RETRY -> "retry"
        RESULT_RESTART -> "redirect"
        else -> "error"
    }

    private fun intentWithData(data: ReauthResult) = Intent().apply {
        putExtra(
            REAUTH_RESULT,
            data
        )
    }

    override fun onStart() {
        // Set before super.onStart, so the flag is already true while the start runs.
        LockSettings.ScreenLockPreferenceFlag.passedFlow = true
        super.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model saves its own state next to the activity's.
        viewModel.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * The activity itself is the view that receives the transactional callbacks.
     */
    override fun createSubscriptionHost(): ReauthView = this

    /**
     * Turns each orchestrator action into a screen change or a finish.
     */
    private inner class EventCollector : FlowCollector<OrchestratorAction> {
        override suspend fun emit(value: OrchestratorAction) {
            when (value) {
                is OrchestratorAction.LaunchOrchestrator -> {
                    // The orchestrator's result comes back in onActivityResult under
                    // ORCHESTRATOR_REQUEST_CODE.
                    val intent = SafeIntent(this@ReauthActivity, value.uri)
                    startActivityForResult(intent, ORCHESTRATOR_REQUEST_CODE)
                }
                is OrchestratorAction.ShowError -> showError(value.error)
                is OrchestratorAction.FinishWithCancel -> cancelReauth(value.reason)
                is OrchestratorAction.ShowFragment -> showFragment(value.fragment)
                is OrchestratorAction.CancelFragment -> {
                    // The fragment frame is hidden and emptied, and the fragment stack is popped
                    // before the cancel is tracked and the activity finishes.
                    binding.fragmentFrameLayout.visibility = View.GONE
                    binding.fragmentFrameLayout.removeAllViews()
                    supportFragmentManager.popBackStack()
                    cancelReauth(value.reason)
                }
                is OrchestratorAction.Dismiss2 -> finishWithResult(Activity.RESULT_OK, VERIFICATION)
                is OrchestratorAction.Continue -> {
                    // Tracked as "retry" at the verification step. A new attempt then starts with
                    // the current reauth id, so it continues the same reauth.
                    viewModel.trackReauthEnd(
                        resultName(RESULT_RETRY),
                        null,
                        VERIFICATION,
                        resolveReauthStatus(viewModel.reauthResult, Activity.RESULT_OK)
                    )
                    startReauth(viewModel.reauthResult.reauthId)
                }
                is OrchestratorAction.Restart -> {
                    // Tracked as "redirect". The home screen is then opened with
                    // FLAG_ACTIVITY_CLEAR_TOP, and this activity finishes without setting a result
                    // here.
                    viewModel.trackReauthEnd(
                        resultName(RESULT_RESTART),
                        null,
                        VERIFICATION,
                        resolveReauthStatus(viewModel.reauthResult, Activity.RESULT_OK)
                    )

                    val HOME_SCHEME_URI: Uri = Uri.parse("exampleapp://home")
                    val intent = SafeIntent(this@ReauthActivity, HOME_SCHEME_URI).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * The two request codes (70 and 50) differ, so onActivityResult can tell the orchestrator
         * result from the screen lock result.
         */
        private const val ORCHESTRATOR_REQUEST_CODE = 70
        /** ReauthViewModel handles the screen lock result under this code. */
        private const val SCREENLOCK_REQUEST_CODE = 50
        /** The reauth id an earlier attempt gave, to continue it. */
        private const val FLOW_ID = "reauth_id"
        /**
         * Used only to pick the tracked result names "retry" and "redirect". They are never passed
         * to setResult.
         */
        private const val RESULT_RETRY = 2
        private const val RESULT_RESTART = 3
        /**
         * The extra key under which the ReauthResult is returned to the caller.
         */
        private const val REAUTH_RESULT = "reauth_result"
        /**
         * The EventBus topic the transactional subscriber is removed from when the activity
         * finishes.
         */
        private const val TRANSACTIONAL_FINISH_TOPIC = "transactional_finish"
        /**
         * Cancel reasons passed to trackReauthEnd.
         */
        private const val USER_NOT_LOGGED = "user_not_logged"
        private const val TRANSACTIONAL_NOT_SUCCESS = "transactional_not_success"
        private const val CANCEL = "cancel"
        private const val VERIFICATION = "verification"
        /**
         * Step names tracked at the end of a reauth.
         */
        private const val CANCELED_STEP = "canceled"
        private const val CREATED_STEP = "created"
        private const val SUCCESS = "success"
    }
}
