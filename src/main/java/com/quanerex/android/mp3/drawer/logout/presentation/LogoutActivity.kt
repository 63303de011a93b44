/*
 * Hosts the logout modal as a FujiActivity. State from the LogoutViewModel goes through
 * ContentWithPadding to LogoutContent for rendering. The user's choices go back as LogoutEvent
 * values through the event dispatcher, and a LogoutDone effect closes the activity. It opens and
 * closes with no transition animation.
 */
package com.quanerex.android.mp3.drawer.logout.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.google.android.gms.internal.mlkit_vision_common.t7
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.TransitionType
import com.quanerex.android.mp3.common.architecture.fujiViewModelFactory
import com.quanerex.android.mp3.common.architecture.rememberEventDispatcher

class LogoutActivity : FujiActivity<LogoutViewModel, LogoutState, LogoutEffect, LogoutEvent>() {
    private val siteId = "TW"
    private val screenName = "LogoutModal"

    override val viewModel: LogoutViewModel by fujiViewModelFactory { LogoutViewModel() }

    @Composable
    override fun ContentWithPadding(paddingValues: PaddingValues, state: LogoutState) {
        LogoutContent(
            state = state
        )
    }

    /**
     * The when has no else branch, so a new LogoutEffect case needs its own branch here.
     */
    override fun handleEffect(effect: LogoutEffect) =
        when (effect) {
            LogoutEffect.LogoutDone -> finish()
        }

    override val enterTransitionType: TransitionType
        get() = TransitionType.NONE

    override val exitTransitionType: TransitionType
        get() = TransitionType.NONE

    /**
     * The site id and screen name are fixed for this screen and are returned unchanged on every
     * call.
     */
    override fun getSiteId(): String = siteId

    override fun getScreenName(): String = screenName

    @Composable
    fun LogoutContent(
        state: LogoutState,
    ) {
        // Both callbacks forward their event to the screen's event dispatcher
        val onEvent = rememberEventDispatcher()
        // Keying remember on onEvent keeps the same lambda across recompositions until the
        // dispatcher itself changes.
        val logout = remember(onEvent) { { onEvent(LogoutEvent.Logout) } }
        val stopLogout = remember(onEvent) { { onEvent(LogoutEvent.StopLogout) } }
        t7.s(state.model, logout, stopLogout)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
