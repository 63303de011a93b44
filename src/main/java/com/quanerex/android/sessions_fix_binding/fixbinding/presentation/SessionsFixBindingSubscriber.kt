/*
 * Handles lifecycle events from the EventBus. onEvent hands the bundle to LifecycleEventDecoder,
 * and onEventHandled acts only on ON_RESUME. On ON_RESUME it starts a coroutine on the
 * configurer's IO dispatcher. The coroutine checks a remote feature flag and, when the flag is on,
 * runs the business service with the stored context. The configurer's resumeJob holds the running
 * job, which keeps runs from overlapping.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.presentation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.quanerex.android.commons.data.dispatcher.LifecycleEventDecoder
import com.quanerex.android.commons.data.dispatcher.LifecycleSubscriber2
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionsFixBindingSubscriber(private val configurer: SessionsFixBindingConfigurer) : LifecycleSubscriber2 {
    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun onEvent(bundle: Bundle) = LifecycleEventDecoder.handleEvent(this, bundle)

    override fun onEventHandled(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> with(configurer) {
                // Only one run at a time; the job clears itself when it finishes
                if ((resumeJob == null) || !(resumeJob!!.isActive)) {
                    // Each launch makes a new CoroutineScope that no caller holds, so resumeJob is
                    // the only handle to the run.
                    resumeJob = CoroutineScope(ioDispatcher).launch {
                        // The flag defaults to false, so the business call happens only when the
                        // flag is reported on. appContext is passed as it stands and may be null
                        // if configure has not run.
                        if (FeatureFlagChecker.isAsyncFeatureEnabled(
                                "sessions_fix_binding_enabled",
                                false
                            )
                        ) businessService.execute(appContext)
                        resumeJob = null
                    }
                }
            }

            else -> return
        }
    }
}
