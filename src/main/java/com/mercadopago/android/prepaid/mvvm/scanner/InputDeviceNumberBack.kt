/*
 * Behaves the same as InputDeviceNumberAction: on a throttled click it sets a canceled result with
 * an empty intent, logs input_device_number and finishes the activity.
 */
package com.mercadopago.android.prepaid.mvvm.scanner

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState

class InputDeviceNumberBack(private val activity: ScannerActivity, state: ThrottleState) : ThrottledClickListener(state) {

    override fun onThrottledClick(v: View) {
        val intent = Intent()
        activity.setResult(Activity.RESULT_CANCELED, intent)
        activity.trackEvent("input_device_number")
        activity.finish()
    }
}
