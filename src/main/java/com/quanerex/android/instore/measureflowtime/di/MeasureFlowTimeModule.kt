/*
 * Builds a DefaultFlowTimeMeasurer from four use cases, a tracker and a time provider. Each use
 * case is first looked up on the app component. It is created only when that slot is empty and is
 * then stored back there, so later calls reuse the same instances. Each new use case gets its own
 * repository over a new local data source, and they share state only through the per-user store
 * that the repository reads. The tracker is built again on every call with the current session and
 * tracking info.
 */
package com.quanerex.android.instore.measureflowtime.di

import android.content.Context
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2
import com.quanerex.android.instore.framework.ui.utils.time.DefaultTimeProvider
import com.quanerex.android.instore.measureflowtime.data.MeasureTimeRepositoryImpl
import com.quanerex.android.instore.measureflowtime.datasource.LocalMeasureTimeDataSource
import com.quanerex.android.instore.measureflowtime.domain.CalculateElapsedTimeFromLastFlowUseCase
import com.quanerex.android.instore.measureflowtime.domain.CalculateTotalElapsedTimeUseCase
import com.quanerex.android.instore.measureflowtime.domain.DeleteMeasuredTimeInteractor
import com.quanerex.android.instore.measureflowtime.domain.SaveMeasuredTimeInteractor
import com.quanerex.android.instore.measureflowtime.helpers.DefaultFlowTimeMeasurer
import com.quanerex.android.instore.measureflowtime.tracker.MeasureTimeTracker
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl

object MeasureFlowTimeModule {
    fun createMeasureFlowTimeHelper(context: Context): DefaultFlowTimeMeasurer {
        // The provider must be an AppComponent; any other type makes this cast throw a
        // ClassCastException before anything is built.
        val providerSingleton = ProviderSingleton.getProvider(context) as AppComponent
        // When flowTimeBase is null, the new use case is assigned to it by also and returned. When
        // it is already set, the cached instance is returned and no repository is created. The
        // three blocks below follow the same pattern, each with its own slot.
        val calculateElapsedTimeFromLastFlowUseCase =
            providerSingleton.flowTimeBase ?: CalculateElapsedTimeFromLastFlowUseCase(
                MeasureTimeRepositoryImpl(
                    LocalMeasureTimeDataSource()
                )
            ).also {
                providerSingleton.flowTimeBase = it
            }

        val calculateTotalElapsedTimeUseCase =
            providerSingleton.flowTimeDomain ?: CalculateTotalElapsedTimeUseCase(
                MeasureTimeRepositoryImpl(
                    LocalMeasureTimeDataSource()
                )
            ).also {
                providerSingleton.flowTimeDomain = it
            }

        val saveMeasuredTimeInteractor =
            providerSingleton.flowTimeIntent ?: SaveMeasuredTimeInteractor(
                MeasureTimeRepositoryImpl(
                    LocalMeasureTimeDataSource()
                )
            ).also {
                providerSingleton.flowTimeIntent = it
            }

        val deleteMeasuredTimeInteractor =
            providerSingleton.flowTimeFinish ?: DeleteMeasuredTimeInteractor(
                MeasureTimeRepositoryImpl(
                    LocalMeasureTimeDataSource()
                )
            ).also {
                providerSingleton.flowTimeFinish = it
            }

        // The tracking provider's tracker must implement TrackAdditionalInfoHolder, or this cast
        // throws.
        val trackAdditionalInfo =
            (TrackingProviderHolder.trackingProvider.tracker as TrackAdditionalInfoHolder)
                .getAdditionalInfo()

        return DefaultFlowTimeMeasurer(
            calculateElapsedTimeFromLastFlowUseCase,
            calculateTotalElapsedTimeUseCase,
            saveMeasuredTimeInteractor,
            deleteMeasuredTimeInteractor,
            MeasureTimeTracker(
                TrackOrchestrator(MelidataTracker2()),
                (SessionManagerUtil.getInstance().getSessionRepository() as SessionRepositoryImpl).getOrCreateSession(),
                trackAdditionalInfo
            ),
            DefaultTimeProvider()
        )
    }
}
