package com.mercadopago.android.isp.point.softpos.commons.appmonitoring.di

import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.mercadopago.android.isp.point.softpos.commons.appmonitoring.presentation.AppMonitor
import com.mercadopago.android.isp.point.softpos.commons.appmonitoring.presentation.AppMonitorImpl
import com.mercadopago.android.isp.point.softpos.commons.appmonitoring.presentation.NoOpAppMonitor

/**
 * DI module for the [AppMonitor] abstraction.
 *
 * Provides two factory registrations:
 * - [AppMonitor] — backed by [AppMonitorImpl]
 * - [NoOpAppMonitor]
 */
object AppMonitoringModule : CrabDiModule() {

    /**
     * The explicit type argument registers this as AppMonitor, so requests for the interface get
     * AppMonitorImpl.
     */
    val appMonitoringWrapper by factory<AppMonitor> { AppMonitorImpl() }

    /**
     * With no type argument this is registered as NoOpAppMonitor, so it never answers requests for
     * AppMonitor.
     */
    val appMonitoringWrapperNoOp by factory { NoOpAppMonitor() }
}
