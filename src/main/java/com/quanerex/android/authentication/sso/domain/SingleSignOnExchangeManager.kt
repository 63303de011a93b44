/*
 * Asks for a single sign-on session when no user is logged in and no ticket exchange is running.
 * initialize must run first: it observes the process lifecycle, creates the exchange use case,
 * stores the manager and subscribes to auth events. Before that, the nullable calls do nothing. A
 * request comes either from askForSession with an activity or from each process resume, which is
 * throttled against the last explicit ask. The in-progress flag is set by executeDirect and
 * cleared by a success or cancel login event, or by a request that throws.
 */
package com.quanerex.android.authentication.sso.domain

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.authentication.SingleSignOnManager
import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData
import com.quanerex.android.authentication.devicesigning.domain.usecase.ExchangeTicketSSOUseCase
import com.quanerex.android.authentication.dispatcher.proxy.DispatcherProxyImplementer
import com.quanerex.android.authentication.dispatcher.proxy.DispatcherProxyInterface
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import java.util.concurrent.atomic.AtomicBoolean

internal object SingleSignOnExchangeManager : DefaultLifecycleObserver, EventListener2 {

    /**
     * Only askForSession sets this, so resume-triggered requests never throttle each other.
     */
    private var lastAskForSessionTimestamp = 0L

    private const val ASK_FOR_SESSION_COOLDOWN_MS = 500L

    private const val LOGIN_EVENT_TYPE_KEY = "event_type"

    private const val LOGIN_SUCCESS = "login_success"

    private const val LOGIN_CANCELLED = "login_cancelled"

    private val isExchangeInProgress = AtomicBoolean(false)

    private var singleSignOnManager: SingleSignOnManager? = null

    private val dispatcherProxy: DispatcherProxyInterface = DispatcherProxyImplementer()

    private var exchangeTicketUseCase: ExchangeTicketSSOUseCase? = null

    fun initialize(context: Context, singleSignOnManager: SingleSignOnManager) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        exchangeTicketUseCase = ExchangeTicketSSOUseCase(context)
        this.singleSignOnManager = singleSignOnManager
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        dispatcherProxy.subscribe("auth_event_topic", this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Example: if askForSession runs at t=1000, a resume at t=1300 is skipped because 300 < 500. A
     * resume at t=1600 sends a request with no activity.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (shouldExecuteAskForSession()) {
            executeAskForSession()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    fun askForSession(activity: Activity) {
        if (isAskForSessionEnabled()) {
            // The timestamp is taken before the call, so a resume within 500 ms of this ask is
            // suppressed even if the request throws.
            lastAskForSessionTimestamp = System.currentTimeMillis()
            executeAskForSession(activity)
        }
    }

    fun executeDirect(deviceSigningData: DeviceSigningData) {
        // This is set before invoking so that isAskForSessionEnabled blocks new requests while the
        // exchange runs. It stays set until a success or cancel login event arrives.
        isExchangeInProgress.set(true)
        exchangeTicketUseCase?.invoke(deviceSigningData)
    }

    private fun isAskForSessionEnabled(): Boolean {
        return !AuthenticationInstance.isUserLogged && !isExchangeInProgress.get()
    }

    private fun hasEnoughTimeSinceLastAsk(): Boolean {
        return (System.currentTimeMillis() - lastAskForSessionTimestamp) >= ASK_FOR_SESSION_COOLDOWN_MS
    }

    private fun shouldExecuteAskForSession(): Boolean {
        return isAskForSessionEnabled() && hasEnoughTimeSinceLastAsk()
    }

    private fun executeAskForSession(activity: Activity? = null) {
        try {
            singleSignOnManager?.askForSession(activity)
        } catch (exception: Exception) {
            // Clearing the flag lets the next resume or ask retry instead of staying blocked.
            resetExchangeState()
            Log.error(this)
        }
    }

    private fun shouldResetExchangeState(data: Bundle): Boolean {
        // A missing key or any other event type returns false and leaves the in-progress flag as
        // it is.
        return when (data.getString(LOGIN_EVENT_TYPE_KEY)) {
            LOGIN_SUCCESS, LOGIN_CANCELLED -> true
            else -> false
        }
    }

    private fun resetExchangeState() {
        isExchangeInProgress.set(false)
    }

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun onEvent(data: Bundle) {
        when {
            shouldResetExchangeState(data) -> resetExchangeState()
            else -> return
        }
    }
}
