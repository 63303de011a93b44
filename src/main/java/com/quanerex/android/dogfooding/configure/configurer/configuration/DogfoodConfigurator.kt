/*
 * Sets up in-app reporting and related listeners when configure receives a Context. configure
 * stores the context first, because the lazy settings provider and the shake configuration read it
 * on first access. It then builds report settings, configures InAppReportConfigure, syncs sampling
 * and registers session listeners for login and logout events. When the shake feature is enabled,
 * it also registers a lifecycle subscriber for shakes and a report-success subscriber that invokes
 * a Flox action through the chat navigator.
 */
package com.quanerex.android.dogfooding.configure.configurer.configuration

import android.content.Context
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.flox.FloxActionInvoker
import com.quanerex.android.dogfooding.configure.configurer.launcher.ShakeLauncher
import com.quanerex.android.dogfooding.configure.core.di.ConfigureDi
import com.quanerex.android.dogfooding.configure.domain.DogfoodSettingsBuilder
import com.quanerex.android.dogfooding.configure.domain.DogfoodSettingsProvider
import com.quanerex.android.dogfooding.configure.domain.usecase.DecideShakeActionUseCase
import com.quanerex.android.dogfooding.configure.domain.usecase.HandleShakeActionUseCase
import com.quanerex.android.dogfooding.configure.navigation.DogfoodChatNavigator
import com.quanerex.android.flox.engine.behaviours.FloxBehaviourLambda
import com.quanerex.android.in_app_report.configure.InAppReportConfigure
import com.quanerex.android.in_app_report.configure.Settings
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.scheduledreport.ScheduledReportDependencies
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.scheduledreport.ScheduledReportSubscriber

/**
 * Entry point to dogfood, this will run all necessary initialization
 */
class DogfoodConfigurator(private val isDebug: Boolean) : Configurable {
    /**
     * Set at the start of configure; reading any lazy below before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * configure asserts this value is non-null with !!.
     */
    private val settingsLazy: Lazy<DogfoodSettingsProvider?> = lazy { ConfigureDi.provideSettingsProvider(context) }

    /**
     * lazy creates the synchronizer once, so the sampling sync and both session listeners share
     * one instance.
     */
    private val dispatcherLazy = lazy { ConfigureDi.provideSamplingSynchronizer() }

    /**
     * Evaluated once, and null while the feature flag is off, which skips all shake and
     * scheduled-report wiring in configure.
     */
    private val shakeLazy: Lazy<ShakeConfiguration?> = lazy {

        if (ConfigureDi.shakeFeature.isEnabled()) {
            val shakeLauncher = ShakeLauncher()

            ShakeConfiguration(
                launcher = shakeLauncher,
                navigationController = DogfoodChatNavigator(),
                handleShakeAction = HandleShakeActionUseCase(
                    DecideShakeActionUseCase(
                        ConfigureDi.provideActivityRetriever(context),
                        ConfigureDi.provideActivityRetriever(context),
                        ConfigureDi.provideActivityRetriever(context),
                        ConfigureDi.provideActiveChatHandler(context)
                    )
                )
            )
        } else null
    }

    override fun configure(context: Context) {
        // Must be the first step, because every lazy value read below depends on context.
        this.context = context
        val settings = Settings.Builder()
        val dogfoodSettingsBuilder = DogfoodSettingsBuilder(settingsLazy.value!!, isDebug, context)
        // The settings builder is invoked on the fresh Settings.Builder, and the result is then
        // built.
        val dogfoodSettings = dogfoodSettingsBuilder.invoke(settings).build()
        InAppReportConfigure(dogfoodSettings).configure(context)
        dispatcherLazy.value.syncSampling()
        // Login and logout listeners share the dispatcher and differ only in their second
        // argument.
        EventBus.register(
            "login_finish",
            DogfoodingSessionListener(dispatcherLazy.value, 0)
        )
        EventBus.register(
            "auth_logout",
            DogfoodingSessionListener(dispatcherLazy.value, 1)
        )
        shakeLazy.value?.let {
            EventBus.registerLifecycleSubscriber(
                ShakeResumeListener(
                    it,
                    context
                )
            )
            val subscriber = ScheduledReportSubscriber(
                listener = FloxBehaviourLambda(
                    FloxActionInvoker(
                        it.navigationController as DogfoodChatNavigator,
                        context,
                        12
                    ),
                    7
                )
            )
            ScheduledReportDependencies()
            // The subscriber is registered only inside this block, so scheduled-report success is
            // handled only when shake is enabled.
            EventBus.register(
                topic = "send_report_success_topic",
                listener = subscriber
            )
        }
    }
}
