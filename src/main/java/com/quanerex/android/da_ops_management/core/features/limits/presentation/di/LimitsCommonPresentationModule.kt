/*
 * Gathers the shared presentation dependencies for the limits feature, namely tracking, the screen
 * error handler and the domain repository taken from the data layer.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.da_ops_management.core.common.presentation.track.TrackSender
import com.quanerex.android.da_ops_management.core.common.presentation.track.TrackUtils
import com.quanerex.android.da_ops_management.core.common.uicomponent.errorhandler.ScreenErrorHandler
import com.quanerex.android.da_ops_management.core.features.limits.domain.LimitsDomainRepository

internal class LimitsCommonPresentationModule : DependencyModule() {

    /**
     * Kept private, so the tracker is reached only through the track sender built below.
     */
    private val provideTracker = single { TrackUtils() }

    val provideTrackHandler = single { TrackSender(provideTracker.get()) }

    val provideErrorHandlerBuilder = single { ScreenErrorHandler() }

    /**
     * Unlike the single providers above, this is read once when the module is constructed, by
     * creating a new LimitsDataModule and calling get on its provider.
     */
    val repository: LimitsDomainRepository = LimitsDataModule().provideLimitsRepository.get()
}
