/*
 * Hosts the limits setup screen in a fragment that renders Compose content and connects it to its
 * view model through two flows. User and result events go out through uiEvents, which the view
 * model takes in processUiEvents; its uiEffects come back and are turned into navigation, errors,
 * snackbars or reauthentication. Reauthentication starts through startReauth, and its outcome
 * comes back through onActivityResult as a success, completion, failure or cancel event. The host
 * activity must be a LimitsContainerXActivity, since it is cast to one for state snapshots and top
 * bar changes.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.x.setup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_common.E4
import com.google.android.gms.internal.mlkit_vision_common.y4
import com.google.android.gms.internal.mlkit_vision_common.z4
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.da_ops_management.core.features.limits.presentation.x.container.LimitsContainerXActivity
import com.quanerex.android.da_ops_management.core.features.limits.presentation.x.container.model.ContainerModel
import com.quanerex.android.da_ops_management.core.features.limits.presentation.x.container.model.HelpActionReceiver
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.security_preferences.ScreenLockActivity
import com.quanerex.android.security.security_preferences.TransactionInformation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class LimitsSetupXFragment :
    AbstractFragment(),
    HelpActionReceiver
{
    // Lazy so the cast runs only once the fragment is attached; a host that is not a
    // ContainerModel throws ClassCastException on first use.
    private val container: ContainerModel by lazy {
        (requireActivity() as ContainerModel)
    }

    // Built from the fragment arguments, so the view model gets the arguments it was opened with.
    private val viewModelFactory: ViewModelProvider.Factory by lazy {
        getViewModelFactory<LimitsSetupXViewModel>(application = requireActivity().application, args = arguments)
    }

    val viewModel: LimitsSetupXViewModel by viewModels { viewModelFactory }

    // No replay or buffer: emit suspends until every current collector has taken the event, and an
    // event emitted with no collector is not kept.
    private val uiEvents = MutableSharedFlow<UiEvent>()

    // Runs in the view lifecycle scope, so it may only be called while the fragment has a view,
    // and pending emits are cancelled when the view is destroyed.
    private fun emitUiEvent(event: UiEvent) {
        viewLifecycleOwner.lifecycleScope.launch { uiEvents.emit(event) }
    }

    // A null or empty operationId goes to the screen lock activity with a "withdraw" transaction;
    // any other id uses the native reauth launcher. Both paths pass requestCode back to
    // onActivityResult.
    private fun startReauth(requestCode: Int, operationId: String?) {
        if (operationId.isNullOrEmpty()) {
            val transactionInformation = TransactionInformation.Builder("withdraw").transactionInformation

            val intent = Intent(
                context,
                ScreenLockActivity::class.java
            ).putExtra(
                "transaction.information",
                transactionInformation
            ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivityForResult(intent, requestCode)
        } else {
            val operationInformation = OperationInformation.Builder(operationId).operationInformation
            ReauthLauncher().launch(this, operationInformation, requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The container state is captured fresh for each result, so the event carries the state at
        // the moment reauthentication returns.
        val state = (container as LimitsContainerXActivity).buildScreenResult().stateMap()
        // Example: ReauthWithToken with no operationId opens the screen lock under code 55;
        // RESULT_OK gives ReauthCompleted, whose token and id stay null unless the result Intent
        // holds a ReauthResult under "reauth_result".
        val event = if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CONFIRM_REAUTH_CODE, CONFIRM_REAUTH_WITH_TOKEN_CODE -> {
                    // Only the native reauth request code carries a reauth result
                    val resultData = if (requestCode == CONFIRM_REAUTH_WITH_TOKEN_CODE) data else null
                    val result = resultData?.getSerializableExtra("reauth_result") as? ReauthResult
                    UiEvent.ReauthSuccess(state, result?.reauthToken, result?.reauthId)
                }
                REAUTH_WITH_TOKEN_CODE, REAUTH_WITH_TOKEN_WITH_REFRESH_CODE -> {
                    // Only the native reauth request code carries a reauth result
                    val resultData = if (requestCode == REAUTH_WITH_TOKEN_WITH_REFRESH_CODE) data else null
                    val result = resultData?.getSerializableExtra("reauth_result") as? ReauthResult
                    UiEvent.ReauthCompleted(state, result?.reauthToken, result?.reauthId)
                }
                else -> null
            }
        } else {
            // Any other result code counts as not OK: the confirm pair reports a failure, the
            // token pair a cancel. Unknown request codes produce no event.
            when (requestCode) {
                CONFIRM_REAUTH_CODE, CONFIRM_REAUTH_WITH_TOKEN_CODE -> UiEvent.ReauthFailed
                REAUTH_WITH_TOKEN_CODE, REAUTH_WITH_TOKEN_WITH_REFRESH_CODE -> UiEvent.ReauthCanceled
                else -> null
            }
        }
        event?.let { emitUiEvent(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(activity ?: requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // ComposeView detaches, so it survives back stack detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                // Help clicks run in a scope tied to the composition, so they are cancelled once
                // it is disposed.
                val coroutineScope = rememberCoroutineScope()
                LimitsSetupXScreen(
                    viewModelFactory = { viewModel },
                    uiEvents = uiEvents,
                    activityResultRegistry = requireActivity().activityResultRegistry,
                    lifecycleOwner = viewLifecycleOwner,
                    onHelpActionClick = { helpAction ->
                        coroutineScope.launch { E4.c(this@LimitsSetupXFragment.container, helpAction) }
                    }
                )
            }
        }
    }

    // Runs on every resume, so returning from reauthentication or another screen restores the
    // normal top bar.
    override fun onResume() {
        super.onResume()
        (container as LimitsContainerXActivity).showNormalTopBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the event flow to the view model before ShowHelp is emitted below.
        viewModel.processUiEvents(uiEvents)

        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are collected only while the view is at least STARTED; collection stops on
            // stop and restarts on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiEffects.asSharedFlow()
                        .onEach { effect ->
                            when (effect) {
                                is UiEffect.NavigateTo -> container.openDeeplink(effect.deeplink)
                                is UiEffect.ShowToast -> container.openDeeplinkReplacing(effect.deeplink)
                                is UiEffect.ReauthWithPin -> startReauth(
                                    CONFIRM_REAUTH_WITH_TOKEN_CODE,
                                    effect.operationId
                                )
                                is UiEffect.ReauthWithToken -> startReauth(
                                    REAUTH_WITH_TOKEN_WITH_REFRESH_CODE,
                                    effect.operationId
                                )
                                // Acts only when the activity exists and has a focused view.
                                UiEffect.Idle -> activity?.let { fragmentActivity ->
                                    fragmentActivity.currentFocus?.let {
                                        y4.c(fragmentActivity, it)
                                    }
                                }
                                is UiEffect.ShowError -> container.showError(
                                    tag = LimitsSetupXFragment::class.java.simpleName,
                                    statusCode = effect.statusCode,
                                    error = effect.message,
                                    throwable = effect.throwable
                                )
                                is UiEffect.ShowMessage -> {
                                    // Makes the root view visible before the snackbar is shown.
                                    this@LimitsSetupXFragment.view?.visibility = View.VISIBLE
                                    container.showSnackBarError(effect.message)
                                }
                            }
                        }
                        .catch { throwable -> z4.j(throwable) }
                        .collect()
                }
            }
        }
        // Null saved state gives null != true, so ShowHelp is sent on first creation; a restored
        // bundle with "isViewRecreated" true skips it.
        val shouldEmitShowHelp = savedInstanceState?.getBoolean("isViewRecreated") != true
        if (shouldEmitShowHelp) {
            val stateMap = (container as LimitsContainerXActivity).buildScreenResult().stateMap()
            emitUiEvent(UiEvent.ShowHelp(stateMap))
        }
    }

    // Retry goes through the same event flow as the other UI events, so the view model handles it
    // in processUiEvents.
    override fun onRetry() {
        emitUiEvent(UiEvent.Retry)
    }

    // Codes 52 and 54 are read as the confirm pair and 53 and 55 as the token pair, so they must
    // stay distinct.
    companion object {
        private const val CONFIRM_REAUTH_CODE = 52
        private const val REAUTH_WITH_TOKEN_CODE = 53
        private const val CONFIRM_REAUTH_WITH_TOKEN_CODE = 54
        private const val REAUTH_WITH_TOKEN_WITH_REFRESH_CODE = 55
    }

}
