/*
 * Shows the QR processing screen with a view model from ProcessingQrViewModelFactory, which picks
 * the repository for the stored product.
 */
package com.quanerex.android.cash_rails.cash.processing

import androidx.activity.viewModels
import com.quanerex.android.cash_rails.business_component.processing.presentation.ProcessingQrActivity
import com.quanerex.android.cash_rails.business_component.processing.presentation.ProcessingQrViewModel

class ProcessingCrossActivity : ProcessingQrActivity() {

    override val viewModel: ProcessingQrViewModel by viewModels { ProcessingQrViewModelFactory() }
}
