/*
 * Collapses the scanner activity's bottom sheet on a throttled click, and does nothing when the
 * activity has no bottom sheet.
 */
package com.mercadopago.android.prepaid.mvvm.scanner

import android.view.View
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState

class HideBottomSheetAction(private val activity: ScannerActivity, state: ThrottleState) : ThrottledClickListener(state) {
    override fun onThrottledClick(v: View) {
        activity.bottomSheet?.collapse()
    }
}
