/*
 * Builds a BarcodeViewModel for a BarcodeActivity, giving it the activity's application and a
 * RegexPatternService made from that application.
 */
package com.quanerex.android.sellersgrowth.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.sellersgrowth.core.services.RegexPatternService

class BarcodeViewModelFactory(private val activity: BarcodeActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call makes its own service, and the lazy value is read at once below.
        val regexPatternService by lazy { RegexPatternService(activity.application) }

        // modelClass is ignored, so callers must only request BarcodeViewModel.
        @Suppress("UNCHECKED_CAST")
        return BarcodeViewModel(
            application = activity.application,
            regexPatternService = regexPatternService
        ) as T
    }
}
