/*
 * Builds dependencies by integer index, creating a new object on each invoke except for singletons
 * such as the dispatchers. DiProvider wraps indexes 0 and 1 in lazies so they are built only once.
 * Index 0 reads ApplicationHolder.application, so ApplicationHolder.initialize must run first.
 */
package com.quanerex.android.cashout.presentation.di

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cash_rails.core.execution.CoreExecution
import com.quanerex.android.cashout.common.old.CashoutPreferenceHolder
import com.quanerex.android.cashout.common.old.CashoutPreferenceStore
import com.quanerex.android.cashout.data.repositories.QrDataStore
import com.quanerex.android.cashout.presentation.express.viewmodels.CalculatorViewModelFactory
import com.quanerex.android.cashout.presentation.express.viewmodels.ExpressViewModelFactory
import com.quanerex.android.cashout.presentation.processing.ProcessingQrViewModelFactory
import com.quanerex.android.cashout.presentation.scannerqr.ScannerQrViewModelFactory
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.CountdownFlowFactory
import com.quanerex.android.congrats.di.provider.CongratsProviders
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider
import com.quanerex.android.congrats.internal.datasource.AppMonitoringDataSource
import com.quanerex.android.congrats.internal.datasource.NoOpDataSource
import kotlinx.coroutines.Dispatchers

internal class DependencyFactory(private val index: Int) : () -> Any {
    override operator fun invoke(): Any { // NOSONAR
        return when (index) {
            // If ApplicationHolder was never initialized, accessing the lateinit property throws
            // UninitializedPropertyAccessException.
            0 -> ApplicationHolder.application.getSharedPreferences("cashout_preference", Context.MODE_PRIVATE)
            // This uses DiProvider's cached preferences, so every store shares one
            // SharedPreferences instance.
            1 -> QrDataStore(DiProvider.getPreferences())
            2 -> {
                // A CoreExecution is constructed, but the value returned for index 2 is
                // Dispatchers.Default.
                CoreExecution()
                Dispatchers.Default
            }

            // Cash rails
            3 -> ApplicationHolder.application
            4 -> TrackUtils()
            // The lazy values from Dependencies2 are cast to Context and TrackUtils. Any other
            // type there throws ClassCastException.
            5 -> TrackSender(Dependencies2.lazySecond.value as Context, Dependencies2.lazyThird.value as TrackUtils)

            // Congrats
            16 -> AppMonitoringDataSource(AppMonitoring)
            17 -> NoOpDataSource()
            18 -> CongratsProviders
            19->CountdownFlowFactory

            6 -> CalculatorViewModelFactory()
            // Indexes 7 and 8 each return a separate, new ExpressViewModelFactory.
            7, 8 -> ExpressViewModelFactory()
            11 -> ProcessingQrViewModelFactory()
            12 -> ScannerQrViewModelFactory()
            // Indexes 13 and 14 both wrap the single QrDataStore that DiProvider caches.
            13 -> CashoutPreferenceStore(DiProvider.getRepository())
            14 -> CashoutPreferenceHolder(DiProvider.getRepository())
            20 -> Dispatchers.Main
            21 -> Dispatchers.IO
            22 -> Dispatchers.Default
            23 -> StringLookupProvider.getInstance()
            else -> {}
        }
    }
}
