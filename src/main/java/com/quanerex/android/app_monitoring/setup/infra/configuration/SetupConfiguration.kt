package com.quanerex.android.app_monitoring.setup.infra.configuration

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.instrumentation.sampling.Sampler
import com.quanerex.android.app_monitoring.setup.features.attributes.AttributesProvider
import com.quanerex.android.app_monitoring.setup.features.model.FeatureModel
import com.quanerex.android.app_monitoring.setup.features.session.SessionState
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorConfig
import com.quanerex.android.app_monitoring.setup.infra.callback.CallbackRegistry
import com.quanerex.android.app_monitoring.setup.infra.context.ContextRegistry
import com.quanerex.android.app_monitoring.setup.infra.observability.error.ErrorObserver
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage
import com.quanerex.android.app_monitoring.setup.infra.utils.memory.AppMemoryInfo

/**
 * What the setup hands to every activator factory: one instance per setup run, shared by all the
 * SDKs.
 */
class SetupConfiguration(
    val featureConfig: ContextRegistry,
    val monitoring: AppMonitoring,
    val callbacks: CallbackRegistry,
    val samplingPolicy: Sampler,
    val model: FeatureModel,
    val attributes: AttributesProvider,
    val sessionState: SessionState,
    val activatorConfig: ActivatorConfig,
    val extraAttributes: Map<String, Any>?,
    val failureObserver: Lazy<ErrorObserver>,
    val localStorage: LocalStorage,
    val appMemoryInfo: AppMemoryInfo,
) {
    /**
     * The sampler that decides whether this device is sampled in.
     */
    val samplingRule: Sampler
        get() = samplingPolicy
}
