/*
 * Connects the sessions fix binding to app configuration. configure keeps the application context
 * and registers a lifecycle subscriber that is given this object. The context, the single
 * resume-job slot, the IO dispatcher and the lazily built business service are state that the
 * subscriber reads and writes.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.presentation

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.business.SessionsFixBindingBusiness
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.featureflag.FeatureFlagOverrides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class SessionsFixBindingConfigurer : Configurable {

    var appContext: Context? = null
    var resumeJob: Job? = null
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val featureFlagCheck = FeatureFlagOverrides()
    /**
     * Built on first use, which happens on the IO dispatcher inside the resume job.
     */
    val businessService by lazy { SessionsFixBindingBusiness() }

    override fun configure(context: Context) {
        // Keeps the application context rather than the caller's context. appContext stays null
        // until this runs.
        appContext = context.applicationContext
        EventBus.registerLifecycleSubscriber(SessionsFixBindingSubscriber(this))
    }

}
