/*
 * Drives a login error screen through a LiveData of ErrorStatus and a publish/subscribe
 * dispatcher. configure subscribes this listener to the loading topic, publishes a catastrophic
 * error event, reads the ErrorConfig from the launching Intent and emits Start with it. A Success
 * loading event arriving in onEvent calls finish, which unsubscribes and resets the status to
 * Idle. dismiss and restartFlow each publish their own error event and also reset to Idle. All
 * outgoing events travel as a Bundle holding a serializable LoginErrorEvent under one fixed key
 * and topic.
 */
package com.quanerex.android.login.error.viewmodel

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.login.dispatcher.data.DataEventDispatcher
import com.quanerex.android.login.dispatcher.domain.LoginDispatchable
import com.quanerex.android.login.error.ErrorConfig
import com.quanerex.android.login.error.LoginErrorEvent
import com.quanerex.android.login.error.domain.status.ErrorStatus
import com.quanerex.android.login.event.LoginLoadingEvent
import com.quanerex.android.login.tracker.TrackerFactory

/**
 * Both collaborators have default values, so the no-argument constructor wires in a
 * DataEventDispatcher and a new TrackerFactory.
 */
internal class ExperimentalErrorViewModel(
    private val dispatcherProxy: LoginDispatchable = DataEventDispatcher(),
    private val tracker: TrackerFactory = TrackerFactory()
) : ViewModel(),
    EventListener2 {

    private val errorStatusLiveData = MutableLiveData<ErrorStatus>()

    /**
     * An authentication id is transactional only when it is neither null nor empty, and that
     * choice selects which tracker createTracker builds.
     */
    private fun isTransactional(authenticationId: String?): Boolean =
        !authenticationId.isNullOrEmpty()

    private fun postEvent(event: LoginErrorEvent) {
        val bundle = Bundle()
        bundle.putSerializable("login_error_event_key", event)
        dispatcherProxy.publish("login_error_event_topic", bundle)
    }

    /**
     * Throws when the extra is missing or is not an ErrorConfig. When the config carries exception
     * content, that content is tracked once, together with the intent's authentication id, before
     * the config is returned.
     */
    @Throws(IllegalArgumentException::class)
    private fun retrieveErrorConfig(intent: Intent): ErrorConfig =
        (intent.getSerializableExtra(ERROR_CONFIG) as? ErrorConfig
            ?: throw IllegalArgumentException(ERROR_CONFIG_EXCEPTION))
            .also { errorConfig ->
                errorConfig.exceptionContent?.let { exceptionContent ->
                    val authenticationId = intent.getStringExtra(AUTHENTICATION_ID_KEY)
                    tracker
                        .createTracker(isTransactional(authenticationId))
                        .trackEvent(exceptionContent, authenticationId)
                }
            }

    fun configure(intent: Intent) {
        dispatcherProxy.subscribe(
            "login_loading_event_topic",
            this
        )

        // The catastrophic event is published before the config is read, so it goes out even when
        // retrieveErrorConfig then throws and no Start status is emitted.
        postEvent(LoginErrorEvent.LoginCatastrophicEvent)
        val errorConfig = retrieveErrorConfig(intent)
        // LiveData.setValue must run on the main thread, so configure, dismiss, finish and
        // restartFlow must all be called there, including when finish is reached from onEvent.
        errorStatusLiveData.value = ErrorStatus.Start(errorConfig)
    }

    fun dismiss() {
        postEvent(LoginErrorEvent.LoginErrorDismissedEvent)
        errorStatusLiveData.value = ErrorStatus.Idle
    }

    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    fun finish() {
        dispatcherProxy.unsubscribe(
            "login_loading_event_topic",
            this
        )
        errorStatusLiveData.value = ErrorStatus.Idle
    }

    internal fun getErrorStatus(): LiveData<ErrorStatus> = errorStatusLiveData

    override fun onEvent(bundle: Bundle) {
        // From API 33 the Success event is read with the typed getSerializable; below that, any value other
        // than Success casts to null and is ignored.
        val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("login_loading_event_key", LoginLoadingEvent::class.java) as? LoginLoadingEvent.Success
        } else {
            bundle.getSerializable("login_loading_event_key") as? LoginLoadingEvent.Success
        }

        // Any Success loading event ends the subscription. Other loading events leave the status
        // unchanged.
        event?.let {
            finish()
        }
    }

    fun restartFlow() {
        postEvent(LoginErrorEvent.LoginRestartEvent)
        errorStatusLiveData.value = ErrorStatus.Idle
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    companion object {

        private const val ERROR_CONFIG = "error_config"
        private const val AUTHENTICATION_ID_KEY = "authentication_id"
        private const val ERROR_CONFIG_EXCEPTION =
            "ErrorActivity: unable to get ErrorConfig from intent."
    }
}
