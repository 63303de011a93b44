/*
 * Builds QrScannerViewModel instances and chooses the backing repository from the provider name
 * given at construction. A fresh QrScannerDependencies supplies the data sources and mapper. The
 * chosen repository is wrapped in GetQrScannerUseCase with the shared dispatcher. Any other
 * requested class makes create throw ClassNotFoundException.
 */
package com.quanerex.android.cash_rails.cash.qrscanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDi
import com.quanerex.android.cash_rails.business_component.qrscanner.domain.GetQrScannerUseCase
import com.quanerex.android.cash_rails.business_component.qrscanner.domain.QrScannerPreferences
import com.quanerex.android.cash_rails.business_component.qrscanner.domain.QrScannerRepository
import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.QrScannerViewModel
import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.di.QrScannerPresentationDi
import com.quanerex.android.cash_rails.cashout.redbanc.data.QrScannerRedbancRepositoryImpl
import com.quanerex.android.cash_rails.cashout.tecban.data.QrScannerTecbanRepositoryImpl
import com.quanerex.android.cash_rails.commons.di.CommonsModule

class QrScannerViewModelFactory(private val providerName: String?) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T{
        return when (modelClass) {
            // Matching is on the exact class, so a subclass of QrScannerViewModel falls to the
            // else branch and throws.
            QrScannerViewModel::class.java -> QrScannerDependencies().run {
                // Only the exact string "REDBANC" selects Redbanc; null, any other name, or
                // another casing such as "redbanc" falls through to Tecban.
                val repository: QrScannerRepository = if(providerName == "REDBANC") {
                    QrScannerRedbancRepositoryImpl(redbancDataSource = remoteRedbancDataSource, mapper = qrScannerMapper)
                }
                else {
                    QrScannerTecbanRepositoryImpl(tecbanDataSource = remoteTecbanDataSource, mapper = qrScannerMapper)
                }
                // The unchecked cast holds because this branch runs only when modelClass is
                // QrScannerViewModel.
                QrScannerViewModel(
                    getQrScannerUseCase = GetQrScannerUseCase(CommonsModule.dispatcher, repository),
                    qrScannerPreferences = QrScannerPreferences(CalculatorDi.preferenceRepository),
                    presentationMapper = QrScannerPresentationDi.presentationMapper.value,
                    trackingMapper = CommonsModule.trackingMapper,
                ) as T
            }
            else -> throw ClassNotFoundException("QrScannerViewModelFactory: You should register your ViewModel")
        }
    }
}
