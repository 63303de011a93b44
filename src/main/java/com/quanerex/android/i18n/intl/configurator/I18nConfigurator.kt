/*
 * Sets up internationalisation at configuration time. A remote feature flag chooses which
 * behaviour class is registered. The tracker utility then gets its language storage, and event
 * tracking starts on a background coroutine. A country-update subscriber is attached to the
 * dispatcher and shares that same coroutine scope.
 */
package com.quanerex.android.i18n.intl.configurator

import android.content.Context
import com.quanerex.android.commons.core.behaviour.BehaviourRegistry
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.i18n.intl.behaviour.I18nBehaviour
import com.quanerex.android.i18n.intl.data.storage.LanguageStorage
import com.quanerex.android.i18n.intl.subscribers.CountryUpdateSubscriber
import com.quanerex.android.i18n.intl.utils.LanguageTrackerUtils
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.locale.LocaleBehaviour
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class I18nConfigurator : Configurable {

    /**
     * The scope is built lazily on first use and reused by the tracking launch and the subscriber.
     * SupervisorJob keeps one failing child from cancelling the others. The Lazy<Any> type means
     * each use casts back.
     */
    private val scopeLazy: Lazy<Any> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    override fun configure(context: Context) {

        // The flag defaults to false, so LocaleBehaviour is registered unless the flag is
        // explicitly enabled.
        if (FeatureFlagChecker.isFeatureEnabled("use_new_i18n_impl", false)) {
            BehaviourRegistry.register(I18nBehaviour::class.java)
        } else {
            BehaviourRegistry.register(LocaleBehaviour::class.java)
        }

        // The storage is assigned before the launch, so the tracking coroutine starts with it
        // already set.
        LanguageTrackerUtils.storage = LanguageStorage(StorageProvider)
        (scopeLazy.value as CoroutineScope).launch {
            LanguageTrackerUtils.trackEvent()
        }

        // The subscriber receives the shared scope, so its coroutines run under the same
        // supervisor job.
        DataDispatcher.subscribe(
            "country_updated",
            CountryUpdateSubscriber(scopeLazy.value as CoroutineScope)
        )
    }
}
