/*
 * Wraps the activity as a key-and-type callback that requests a QR from its view model, adding the
 * activity's amount and reason.
 */
package com.quanerex.android.da_management.features.pix.qr

import com.quanerex.android.da_management.features.pix.qr.viewmodel.PixKeyQRViewModel

class PixKeyQrFetcher(private val activity: PixKeyQRActivity) : Function2<String, String, Any?> {
    override fun invoke(key: String, type: String): Any? {
        return (activity.viewModel.value as PixKeyQRViewModel).fetchQr(activity.amount, activity.reason, key, type)
    }
}
