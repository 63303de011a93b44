/*
 * Assembles an OpenAmountViewModel, together with the fast-checkout stack it needs, each time it
 * is invoked with an AmountInteractor. It draws on shared state: the CoreDiHolder provider,
 * SessionProvider, ServiceLocator for the API and the crash-tracking manager for extra tracking
 * info. From these it builds an idempotency key, a TrackingSender and a TrackingHelper and feeds
 * them into a FastCheckoutRepository. That repository and the session are wrapped in a
 * FastCheckoutDomain, which goes to the view model with the tip domain and tracker.
 */
package com.quanerex.android.instore.amountselection.di

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.crashtracking.manager.CrashTrackingManager
import com.quanerex.android.instore.amountselection.interactor.AmountInteractor
import com.quanerex.android.instore.amountselection.ui.manual.AmountV2Tracker
import com.quanerex.android.instore.amountselection.ui.manual.OpenAmountViewModel
import com.quanerex.android.instore.commons.retry.RetryPolicy
import com.quanerex.android.instore.core.di.CoreDiHolder
import com.quanerex.android.instore.core.di.CoreDiProvider
import com.quanerex.android.instore.core.di.CoreTags
import com.quanerex.android.instore.core.di.ServiceLocator
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoProvider
import com.quanerex.android.instore.core.tracking.TrackingHelper
import com.quanerex.android.instore.core.tracking.TrackingRegistry
import com.quanerex.android.instore.core.tracking.TrackingSender
import com.quanerex.android.instore.core.tracking.TrackingStorage
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.MiddleTrackingOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MiddleTrackerImpl
import com.quanerex.android.instore.fastcheckout.domain.FastCheckoutDomain
import com.quanerex.android.instore.fastcheckout.idempotency.IdempotencyKey
import com.quanerex.android.instore.fastcheckout.mapper.FastCheckoutMapper
import com.quanerex.android.instore.fastcheckout.repository.FastCheckoutApi
import com.quanerex.android.instore.fastcheckout.repository.FastCheckoutRepository
import com.quanerex.android.instore.framework.ui.utils.time.TimeProvider
import com.quanerex.android.instore.measureflowtime.di.MeasureFlowTimeModule
import com.quanerex.android.instore.session.SessionProvider
import com.quanerex.android.instore.tipselection.domain.TipSelectionDomain

internal class OpenAmountViewModelFactory(
    private val context: Context,
    private val tracker: AmountV2Tracker
) : (AmountInteractor) -> OpenAmountViewModel {

    override fun invoke(interactor: AmountInteractor): OpenAmountViewModel {
        val domain = TipSelectionDomain()
        // Reuses the shared provider when one is set. Otherwise it creates one from this context
        // and stores it in CoreDiHolder, so later callers get the same instance.
        val provider = CoreDiHolder.provider ?: CoreDiProvider(context).also { CoreDiHolder.provider = it }

        val sessionRepository = SessionProvider.instance().get()

        // The key is built on every invocation from the current wall-clock time in milliseconds
        // plus the user, site and device-profile ids.
        val idempotencyKey = IdempotencyKey(
            System.currentTimeMillis(),
            AuthenticationFacade.getUserId(),
            AuthenticationFacade.getSiteId(),
            AuthenticationFacade.getDeviceProfileId()
        )
        val api = ServiceLocator.get(FastCheckoutApi::class.java)
        val retryPolicy = RetryPolicy(1)
        val mapper = FastCheckoutMapper()

        val trackingSessionRepository = SessionProvider.instance().get()
        // This cast throws if the manager registered under that tag is null or does not implement
        // TrackAdditionalInfoProvider.
        val trackAdditionalInfo = (CrashTrackingManager.get(CoreTags.TELEMETRY_CRASH_TRACKING_TAG)
                as TrackAdditionalInfoProvider).trackAdditionalInfo()
        val sessionInfo = trackingSessionRepository.get()
        TrackingRegistry()
        val trackingSender = TrackingSender(
            MiddleTrackingOrchestrator(MiddleTrackerImpl()),
            sessionInfo,
            trackAdditionalInfo
        )
        TrackingRegistry()
        // TrackingStorage and the repository's TimeHelper both use the provider's application
        // context, not the context passed to this factory.
        val trackingHelper = TrackingHelper(TrackingStorage(provider.commonsModule.provideApplicationContext()))
        val timeHelper = MeasureFlowTimeModule.provideTimeHelper(provider.commonsModule.provideApplicationContext())

        val fastCheckoutRepository = FastCheckoutRepository(
            fastCheckoutApi = api,
            retryPolicy = retryPolicy,
            mapper = mapper,
            idempotencyKey = idempotencyKey,
            timeProvider = TimeProvider(),
            trackingSender = trackingSender,
            trackingHelper = trackingHelper,
            timeHelper = timeHelper
        )

        val fastCheckoutDomain = FastCheckoutDomain(sessionRepository, fastCheckoutRepository)

        // The view model gets its own TimeHelper obtained from the factory's context, separate
        // from the one given to the repository.
        return OpenAmountViewModel(
            amountInteractor = interactor,
            tipSelectionDomain = domain,
            fastCheckoutDomain = fastCheckoutDomain,
            amountTracker = tracker,
            timeHelper = MeasureFlowTimeModule.provideTimeHelper(context)
        )
    }
}
