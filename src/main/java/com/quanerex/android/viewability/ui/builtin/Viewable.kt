package com.quanerex.android.viewability.ui.builtin

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.viewability.sdk.OmidClient
import com.quanerex.android.viewability.sdk.OmidClientFactory
import com.quanerex.android.viewability.sdk.model.MeasurementType
import com.quanerex.android.viewability.sdk.model.OmidParams
import com.quanerex.android.viewability.ui.event.ViewabilitySubscriber
import com.quanerex.android.viewability.ui.util.SessionLifeCycle
import kotlinx.coroutines.launch

interface Viewable : DefaultLifecycleObserver, LifecycleOwner {

    val subscriber: ViewabilitySubscriber

    var omidClient: OmidClient?

    override val lifecycle: Lifecycle

    var onFinishLifeCycle: SessionLifeCycle

    /**
     * This method is the entry point for the SDK.
     *
     * @receiver the view of the ad.
     * @param omidParamsBuilder the OmidParamsBuilder containing the required measurement parameters.
     * @param adSessionLifeCycle the lifetime of the adSession indicated by a value of the enum SessionLifeCycle.
     */
    @Deprecated(
        message = "This method is deprecated. Use newStartMeasurement() instead. Removed in release 7.0.0",
        replaceWith = ReplaceWith(
            expression = "newStartMeasurement(omidParamsBuilder, adSessionLifeCycle)",
            imports = ["com.quanerex.android.viewability.ui.builtin.Viewable"]
        ),
        level = DeprecationLevel.WARNING
    )
    fun View.startMeasurement(
        omidParamsBuilder: OmidParams.OmidParamsBuilder,
        adSessionLifeCycle: SessionLifeCycle = SessionLifeCycle.OnStop
    ) {
        // Set even when the guard below skips, so it still changes what onStop and onDestroy do to
        // an existing session.
        onFinishLifeCycle = adSessionLifeCycle
        val adInfo = omidParamsBuilder.contentUrl
        // Only starts when a content URL is present, and then only if no client exists yet or the
        // session ends on stop; an OnDestroy session with a live client is left running.
        if (!adInfo.isNullOrEmpty() && (omidClient == null || adSessionLifeCycle is SessionLifeCycle.OnStop)) {
            // Ends any previous session and drops its observer and subscription first, so calling
            // this again never leaves two subscriptions or two live clients.
            finishSession()
            lifecycle.addObserver(this@Viewable)
            Dispatcher.subscribe("viewability_onRefresh", subscriber)
            lifecycleScope.launch {
                // Waits until the lifecycle is at least RESUMED; the block cannot suspend, so the
                // suspending session creation is launched from it.
                lifecycle.withResumed {
                    launch {
                        createAdSession(this@startMeasurement, omidParamsBuilder)
                    }
                }
            }
        }
    }

    /**
     * This method is the entry point for the SDK.
     *
     * @receiver the view of the ad.
     * @param omidParamsBuilder the OmidParamsBuilder containing the required measurement parameters.
     * @param adSessionLifeCycle the lifetime of the adSession indicated by a value of the enum SessionLifeCycle.
     * @param measurementType The type of session to be used in this measurement. Defaults to MeasurementType.OMID.
     */
    fun View.newStartMeasurement(
        omidParamsBuilder: OmidParams.OmidParamsBuilder,
        adSessionLifeCycle: SessionLifeCycle = SessionLifeCycle.OnStop,
        measurementType: MeasurementType = MeasurementType.OMID
    ) {
        onFinishLifeCycle = adSessionLifeCycle
        val adInfo = omidParamsBuilder.contentUrl
        // Same guard as startMeasurement: needs a content URL, plus no client yet or an OnStop
        // lifetime.
        if (!adInfo.isNullOrEmpty() && (omidClient == null || adSessionLifeCycle is SessionLifeCycle.OnStop)) {
            // Clears the prior client, observer and subscription before registering again.
            finishSession()
            lifecycle.addObserver(this@Viewable)
            Dispatcher.subscribe("viewability_onRefresh", subscriber)
            lifecycleScope.launch {
                lifecycle.withResumed {
                    launch {
                        createAdSession(this@newStartMeasurement, omidParamsBuilder, measurementType)
                    }
                }
            }
        }
    }

    /** Finishes the current session and stops observing lifecycle and refresh events. */
    fun finishSession() {
        omidClient?.sessionFinish()
        omidClient = null
        lifecycle.removeObserver(this)
        Dispatcher.unsubscribe("viewability_onRefresh", subscriber)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Ends the session only when its lifetime was set to OnStop.
        if (onFinishLifeCycle is SessionLifeCycle.OnStop) {
            finishSession()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (onFinishLifeCycle is SessionLifeCycle.OnDestroy) {
            finishSession()
        }
    }

    private suspend fun createAdSession(
        view: View,
        builder: OmidParams.OmidParamsBuilder,
        type: MeasurementType = MeasurementType.OMID
    ) {
        val client = OmidClientFactory.createOmidClient(type)
        client.createAdSessionByView(view, builder, true)
        // Assigned only after the session is created, so omidClient stays null if creation throws.
        omidClient = client
    }
}
