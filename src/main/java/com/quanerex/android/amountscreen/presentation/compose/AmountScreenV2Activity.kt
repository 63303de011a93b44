/*
 * Hosts the amount screen as a Compose activity. The view model emits effects, and onEffect turns
 * each one into closing, an event-bus post, a deeplink, a clipboard copy or a mobile action.
 * Mobile action progress flows back to the view model as loading, success and error events. View
 * renders the state and registers a back-press callback each time the loading flag changes; that
 * callback forwards back presses to the view model only while nothing is loading.
 */
package com.quanerex.android.amountscreen.presentation.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import com.quanerex.android.amountscreen.integration.PressedButton
import com.quanerex.android.amountscreen.presentation.compose.section.AmountScreen
import com.quanerex.android.amountscreen.presentation.compose.state.AmountScreenState
import com.quanerex.android.ccapcommons.extensions.hasValue
import com.quanerex.android.ccapcommons.extensions.openDeeplink
import com.quanerex.android.ccapcommons.features.mobileaction.MobileActionRunner
import com.quanerex.android.ccapsdui.R
import com.quanerex.android.ccapsdui.model.action.CopyAction
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory
import com.quanerex.android.mp3.common.architecture.TransitionType

class AmountScreenV2Activity : FujiActivity() {

    private val team: String = "AMS"

    private val screen: String = AmountScreenV2Activity::class.java.name

    override fun getOpenTransitionType(): TransitionType {
        // A missing "animated" extra counts as true, so only an explicit false turns off the
        // opening transition.
        val enterAnimated = intent.getBooleanExtra("animated", true)
        return if (enterAnimated) TransitionType.DEFAULT else TransitionType.NONE
    }

    override fun getTeam(): String = team

    override fun getScreen(): String = screen

    override val viewModel: AmountScreenViewModel by viewModels(factoryProducer = { FujiViewModelFactory { this } })

    /**
     * The nullable cast means a collection without the collaborators shield behaviour skips the
     * supportOperators call instead of failing.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        (behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java) as CollaboratorsShieldBehaviour?)?.supportOperators(true)
    }

    override fun onEffect(effect: AmountScreenEffect) {
        when (effect) {
            AmountScreenEffect.CloseEffect -> finish()
            is AmountScreenEffect.ResultEffect -> {
                val result = effect.result
                val eventName = effect.eventName
                // The branches are checked in order: event name, then mobile action, then
                // deeplink. With an event name, the result goes to the bus under
                // "amount-screen-result" and any mobile action or deeplink on the same effect is
                // ignored.
                if (eventName.hasValue()) {
                    EventBus.post(eventName, bundleOf("amount-screen-result" to result))
                    finish()
                } else if (effect.mobileAction != null) {
                    // This branch does not finish the activity, so the screen stays open and can
                    // react to the loading, success and error events from executeMobileAction.
                    executeMobileAction(action = effect.mobileAction!!, pressedButton = effect.pressedButton)
                } else {
                    // With no deeplink, the activity still finishes.
                    effect.deeplink?.let { DeeplinkAction(it).execute(this) }
                    finish()
                }
            }
            is AmountScreenEffect.ActionEffect ->
                when (val action = effect.action) {
                    is DeeplinkAction -> {
                        // Both callbacks need this activity: landingAction runs the action on it,
                        // and the showToast callback finishes it.
                        openDeeplink(
                            url = action.deeplinkUrl,
                            landingAction = { action.execute(this@AmountScreenV2Activity) },
                            showToast = { finish() }
                        )
                    }
                    is CopyAction -> {
                        // Empty text skips both the copy and the snackbar.
                        if (action.text.isNotEmpty()) {
                            // runCatching absorbs any failure to get the clipboard or set the
                            // clip. On older API levels the snackbar below is still shown even
                            // when copying failed.
                            runCatching {
                                val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
                                val clip = ClipData.newPlainText("", action.text)
                                clipboard?.setPrimaryClip(clip)
                            }

                            // The snackbar is shown only up to API 32 (S_V2), because Android 13
                            // and later display their own copy confirmation.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                                // A blank custom message falls back to the default "copied" string
                                // resource.
                                val snackbarMessage = action.message?.takeIf { it.hasValue() } ?: getString(
                                    R.string.ccapsdui_copied_to_clipboard_ack
                                )
                                viewModel.onEvent(AmountScreenEvent.ShowSnackbarEvent(snackbarMessage, action.snackbarType))
                            }
                        }
                    }
                    is MobileAction -> {
                        executeMobileAction(action = action, pressedButton = effect.pressedButton)
                    }
                    else -> {}
                }
        }
    }

    private fun executeMobileAction(
        action: MobileAction,
        pressedButton: PressedButton
    ) {
        // A new runner and client are built on every call. The same provideLoaderIfPossible flag
        // goes to ActionClient and to the loading event, so the screen's loading state matches the
        // client's loader choice.
        val mobileActionRunner = MobileActionRunner(this, ActionClient(this, action.provideLoaderIfPossible))
        mobileActionRunner.execute(
            deeplink = action.url,
            onActionConverted = {
                viewModel.onEvent(
                    AmountScreenEvent.MobileActionLoadingEvent(
                        isLoading = action.provideLoaderIfPossible,
                        pressedButton = pressedButton
                    )
                )
            },
            onSuccess = {
                viewModel.onEvent(AmountScreenEvent.MobileActionSuccessEvent)
            },
            onError = { throwable ->
                viewModel.onEvent(AmountScreenEvent.MobileActionErrorEvent(throwable, action.errorContext))
            }
        )
    }

    @Composable
    override fun View(paddingValues: PaddingValues, state: AmountScreenState) {
        AmountScreen(state)
        // Keyed on isLoading, so each loading change adds another callback without removing the
        // earlier ones. The dispatcher uses the most recently added enabled callback, so the
        // newest one, holding the latest state, handles back presses.
        LaunchedEffect(state.isLoading) {
            onBackPressedDispatcher.addCallback(this@AmountScreenV2Activity, BackPressedCallback(state, this@AmountScreenV2Activity))
        }
    }

    private class BackPressedCallback(private val state: AmountScreenState, private val activity: AmountScreenV2Activity) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While loading, the callback is still enabled and consumes the back press without
            // doing anything, so back is ignored until loading ends.
            if (!state.isLoading) {
                activity.viewModel.onEvent(AmountScreenEvent.BackPressedEvent)
            }
        }
    }
}
