/*
 * Sets up dogfooding when configure is called. It stores the context, installs the in-app report
 * built by the report service, and sets up sampling. It then subscribes listeners to the data
 * dispatcher. Each collaborator is created lazily on first use, and one LocalStorage and one
 * FeatureFlagProvider are shared by the sampling and report services. The shake objects need the
 * context field, so they can only be built once configure has assigned it.
 */
package com.quanerex.android.dogfooding.configure.configurer

import android.content.Context
import com.quanerex.android.commons.data.dispatcher.DataDispatcher
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.dogfooding.configure.configurer.configuration.SamplingConfiguration
import com.quanerex.android.dogfooding.configure.configurer.configuration.SamplingLoginListener
import com.quanerex.android.dogfooding.configure.configurer.configuration.ShakeConfiguration
import com.quanerex.android.dogfooding.configure.configurer.configuration.ShakeSetupListener
import com.quanerex.android.dogfooding.configure.configurer.launcher.ShakeLauncher
import com.quanerex.android.dogfooding.configure.core.DogfoodCoreConfig
import com.quanerex.android.dogfooding.configure.infrastructure.featureFlag.FeatureFlagProvider
import com.quanerex.android.dogfooding.configure.infrastructure.localStorage.LocalStorage
import com.quanerex.android.dogfooding.configure.infrastructure.localStorage.LocalStorageSource
import com.quanerex.android.dogfooding.configure.infrastructure.services.impl.InAppReportService
import com.quanerex.android.dogfooding.configure.infrastructure.services.impl.SamplingInstrumentationService
import com.quanerex.android.in_app_report.configure.InAppReportConfigure

class DogfoodConfigurator(private val dogfoodEnabled: Boolean) : Configurable {

    /**
     * One instance, shared by the sampling service, the report service and the sampling
     * configuration, so all of them use the same storage.
     */
    private val localStorageDogfood: LocalStorage by lazy {
        LocalStorage(LocalStorageSource())
    }

    private val featureFlag: FeatureFlagProvider by lazy {
        FeatureFlagProvider()
    }

    private val samplingInstrumentation: SamplingInstrumentationService by lazy {
        SamplingInstrumentationService(localStorageDogfood, featureFlag)
    }

    private val dogfoodInAppReport: InAppReportService by lazy {
        InAppReportService(
            localStorage = localStorageDogfood,
            samplingService = samplingInstrumentation,
            eventTracker = DogfoodCoreConfig.eventTracker,
            featureFlag = featureFlag
        )
    }

    private val samplingConfiguration: SamplingConfiguration by lazy {
        SamplingConfiguration(localStorageDogfood, samplingInstrumentation, DogfoodCoreConfig.eventTracker)
    }

    /**
     * Assigned at the start of configure; reading it earlier throws, which is why only the lazy
     * shakeLauncher reads it.
     */
    private lateinit var context: Context

    private val shakeLauncher: ShakeLauncher by lazy {
        ShakeLauncher(context)
    }

    private val shakeConfiguration: ShakeConfiguration by lazy {
        ShakeConfiguration(shakeLauncher)
    }

    override fun configure(context: Context) {
        this.context = context
        InAppReportConfigure(dogfoodInAppReport.build(context, dogfoodEnabled)).configure(context)

        samplingConfiguration.setup(context)

        // Login completion is handled by a listener that holds the sampling configuration and the
        // context.
        DataDispatcher.subscribe("login_finish", SamplingLoginListener(samplingConfiguration, context))
        // On logout, sampling is stopped through the same configuration instance.
        DataDispatcher.subscribe("auth_logout") {
            samplingConfiguration.stopSampling()
        }

        // This first read of shakeConfiguration builds ShakeLauncher from the context stored
        // above; the listener receives every dispatched event.
        DataDispatcher.subscribeToAll(ShakeSetupListener(shakeConfiguration, context))
    }
}
