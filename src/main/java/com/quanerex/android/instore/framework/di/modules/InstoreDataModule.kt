/*
 * Wires the in-store tracking, masking, feature-flag and QR-resolving objects into the dependency
 * container. Tracker bindings read the session and additional tracking info from
 * SessionManagerUtil and TrackingProviderHolder each time they are built. Each tracker takes the
 * mask rule set from this module. Flag bindings that need the application context throw
 * IllegalStateException without it, and that failure reaches anything built on them, such as the
 * QR URI mapper through the entry-flow parser.
 */
package com.quanerex.android.instore.framework.di.modules

import com.google.gson.GsonBuilder
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.instore.commons.mask.MaskRuleSet
import com.quanerex.android.instore.commons.mask.MaskRules
import com.quanerex.android.instore.commons.mask.RuleMasker
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.flow.EntryFlowDataParser
import com.quanerex.android.instore.core.tracking.flow.FlowMetricsFeatureFlag
import com.quanerex.android.instore.core.tracking.flow.TrackingFlowStep
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.AnalyticsMiddleTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2
import com.quanerex.android.instore.framework.flags.FeatureFlagWriter
import com.quanerex.android.instore.framework.flags.FlagsReaderImpl
import com.quanerex.android.instore.framework.mapper.QrUriMapper
import com.quanerex.android.instore.framework.melidata.core.ISTrackerAdapter
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.landing.ui.LandingTracker
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFallbackFeatureFlag
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFeatureFlag
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFlag
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFlagProvider
import com.quanerex.android.instore.moneyinqr.tracking.MoneyInQrTracker2
import com.quanerex.android.instore.resolver.ResolveParamsMapper
import com.quanerex.android.instore.session.SessionInfo
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class InstoreDataModule : DependencyModule() {

    /**
     * Registered with single, unlike the factory bindings below; the tracker adapter gets its
     * masking rules from here.
     */
    val maskSensitiveDataHelper = single<MaskRuleSet> {
        RuleMasker(
            MaskRules.createMaskList(),
            true
        )
    }

    /**
     * The session is read from the repository when this block runs, not when the module is
     * created, so each built adapter sees the session current at that moment.
     */
    val tracker = factory<TrackSender> {
        ISTrackerAdapter(
            sessionInfo = SessionManagerUtil.getInstance().getRepository().get(),
            maskRuleSet = maskSensitiveDataHelper.get(),
            additionalInfo = TrackingProviderHolder.getInstance().getTrackingProvider().getAdditionalInfo()
        )
    }

    /**
     * Landing events go through an orchestrator holding both MelidataTracker2 and
     * AnalyticsMiddleTracker, whereas the money-in tracker below is given only MelidataTracker2.
     */
    val landingTracker = factory<LandingTracker> {
        LandingTracker(
            orchestrator = TrackOrchestrator(
                tracks = arrayOf(
                    MelidataTracker2(),
                    AnalyticsMiddleTracker()
                )
            ),
            sessionInfo = SessionManagerUtil.getInstance().getRepository().get(),
            additionalInfo = TrackingProviderHolder.getInstance().getTrackingProvider().getAdditionalInfo()
        )
    }

    val sessionInfo = factory<SessionInfo> {
        SessionManagerUtil.getInstance().getRepository().get()
    }

    val moneyInTracker = factory<MoneyInQrTracker2> {
        MoneyInQrTracker2(
            additionalInfo = TrackingProviderHolder.getInstance().getTrackingProvider().getAdditionalInfo(),
            orchestrator = TrackOrchestrator(
                tracks = arrayOf(
                    MelidataTracker2()
                )
            ),
            sessionInfo = SessionManagerUtil.getInstance().getRepository().get()
        )
    }

    val moneyInQRFlag = factory<MoneyInQrFlagProvider> {
        // Resolving this binding before the module has an application context fails here with
        // IllegalStateException instead of passing null to the flag.
        val context = applicationContext ?: throw IllegalStateException("Application context is null")
        MoneyInQrFallbackFeatureFlag(context, FeatureFlagChecker)
    }

    val moneyInQRSellerFlag = factory<MoneyInQrFlag> {
        val context = applicationContext ?: throw IllegalStateException("Application context is null")
        MoneyInQrFeatureFlag(context, FeatureFlagChecker)
    }

    /**
     * Unlike the other flag bindings, this one needs no context, so it cannot fail on a missing
     * application context.
     */
    val pixLatamBottomViewFlag = factory<FeatureFlagWriter> {
        FlagsReaderImpl(FeatureFlagChecker)
    }

    val flowDetailMetricsFlag = factory<TrackingFlowStep> {
        val context = applicationContext ?: throw IllegalStateException("Application context is null")
        FlowMetricsFeatureFlag(context, FeatureFlagChecker)
    }

    /**
     * Depends on flowDetailMetricsFlag, so building this parser also requires the application
     * context.
     */
    val entryFlowDataMapper = factory<EntryFlowDataParser> {
        EntryFlowDataParser(
            flowMetricsFeatureFlag = flowDetailMetricsFlag.get()
        )
    }

    /**
     * The entry-flow parser is requested twice, once for ResolveParamsMapper and once for
     * QrUriMapper itself. For example, resolving QrUriMapper without a context fails inside
     * flowDetailMetricsFlag on the first of these requests.
     */
    val qrResolverProxyArgsMapper = factory<QrUriMapper> {
        QrUriMapper(
            ResolveParamsMapper(
                GsonBuilder().create(),
                entryFlowDataMapper.get()
            ),
            entryFlowDataMapper.get()
        )
    }
}
