/*
 * Drives the countdown shown while logout is blocked. configure reads a redirect URI and a
 * duration from the launching Intent. startCountDownTimer runs the timer on the injected
 * dispatcher inside viewModelScope. Each timer event becomes a BlockLogoutTimerStatus, which
 * observers read through timerStatusLiveData. configure must run before startCountDownTimer,
 * because starting without a stored resource does nothing.
 */
package com.quanerex.android.authentication.logout.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.logout.data.entities.BlockLogoutTimerStatus
import com.quanerex.android.authentication.logout.domain.model.CountDownTimerResource
import com.quanerex.android.authentication.scheduling.SchedulerProvider
import com.quanerex.android.authentication.shared.domain.timer.TimerScopeNotStop
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class BlockLogoutViewModel(
    dispatcher: CoroutineDispatcher = SchedulerProvider().io()
) : ViewModel() {

    private var timerResource: CountDownTimerResource? = null
    private val dispatcher: CoroutineDispatcher = dispatcher

    private val timerScope = TimerScopeNotStop<BlockLogoutTimerStatus>()

    internal val timerStatusLiveData: LiveData<BlockLogoutTimerStatus>
        get() = timerScope.timerLiveData

    companion object {

        private const val TIME_KEY = "timeValue"
        private const val URI_KEY = "redirection_uri"

        private const val THROW_MESSAGE = "Authentication: uri value could not be null or empty."
        private const val TIME_DEFAULT_VALUE = 30000L
        private const val INTERVAL = 500L
    }

    private fun timerScopeType(
        type: TimerScopeNotStop.Type,
        uriFinish: String
    ): BlockLogoutTimerStatus {
        // A Tick turns the remaining milliseconds into whole seconds by truncating and then adding
        // one, so 2400 ms gives 2 + 1 = 3. A Finish carries the URI that was captured at configure
        // time.
        return when (type) {
            is TimerScopeNotStop.Type.Tick -> BlockLogoutTimerStatus.InProgress(
                TimeUnit.MILLISECONDS.toSeconds(type.time) + 1
            )
            is TimerScopeNotStop.Type.Finish -> BlockLogoutTimerStatus.Finish(uriFinish)
        }
    }

    /**
     * Throws IllegalArgumentException when the URI extra is missing or empty, and a missing time
     * extra falls back to 30000 ms.
     */
    internal fun configure(intent: Intent) {
        timerResource = CountDownTimerResource(
            intent.getStringExtra(URI_KEY)?.takeIf {
                it.isNotEmpty()
            } ?: throw IllegalArgumentException(
                THROW_MESSAGE
            ),
            intent.getLongExtra(TIME_KEY,
                TIME_DEFAULT_VALUE
            )
        )
    }

    internal suspend fun launchTimer(resource: CountDownTimerResource) {
        timerScope.start(resource.time, INTERVAL) {
            timerScopeType(it, resource.uri)
        }
    }

    internal fun startCountDownTimer() {
        // Does nothing if configure has not run, and the launched coroutine is cancelled when the
        // ViewModel is cleared.
        timerResource?.also { res ->
            viewModelScope.launch(dispatcher) {
                launchTimer(res)
            }
        }
    }
}
