/*
 * Subclasses QrScannerActivity so that its view model comes from QrScannerViewModelFactory, which
 * is given the financial provider name stored in the calculator preferences. The view model is
 * created lazily on first access and kept in this activity's own view model store.
 */
package com.quanerex.android.cash_rails.cash.qrscanner

import androidx.lifecycle.ViewModelLazy
import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDi
import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.QrScannerActivity
import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.QrScannerViewModel

/**
 * This View is created to work as a wrapper for QrScannerActivity in order to set up all the needed dependencies.
 */
class QrScannerCrossActivity : QrScannerActivity() {
    private val calculatorPreferences = CalculatorDi.preferenceRepository

    /**
     * The factory producer reads the provider name only when the view model is first created, so
     * the stored value at that moment picks the repository.
     */
    private val viewModelLazy = ViewModelLazy(
        viewModelClass = QrScannerViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            QrScannerViewModelFactory(
                calculatorPreferences.getFinancialProviderName()
            )
        },
        extrasProducer = { defaultViewModelCreationExtras },
    )

    override val viewModel: QrScannerViewModel by viewModelLazy
    companion object{
        const val DEFAULT_RESULT_CODE = 0
    }
}
