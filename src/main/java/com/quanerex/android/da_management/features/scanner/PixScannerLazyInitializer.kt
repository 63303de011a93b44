/*
 * Lazily builds one of two objects for the scanner activity, chosen by a selector: its inflated
 * view binding or its scanner view model.
 */
package com.quanerex.android.da_management.features.scanner

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.da_management.databinding.PixScannerActivityBinding
import com.quanerex.android.da_management.features.scanner.viewmodel.PixScannerViewModel
import com.quanerex.android.da_management.features.scanner.viewmodel.ScannerViewModelFactory
import com.mercadopago.android.digital_accounts_components.activities.EmptyViewModelStoreOwner

class PixScannerLazyInitializer(
    private val activity: PixScannerMP3Activity,
    private val selector: Int
) : Function0<Any> {

    /**
     * Selector 0 inflates the binding with the activity's layout inflater. Any other value gets
     * the view model from EmptyViewModelStoreOwner through the activity-based factory. The result
     * is typed Any, so callers must cast it.
     */
    override fun invoke(): Any = when (selector) {
        0 -> PixScannerActivityBinding.inflate(activity.layoutInflater)
        else -> ViewModelProvider(
            EmptyViewModelStoreOwner,
            ScannerViewModelFactory(activity)
        ).get(PixScannerViewModel::class.java)
    }
}
