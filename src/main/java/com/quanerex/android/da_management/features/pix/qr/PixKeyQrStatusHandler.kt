/*
 * Routes each QR status from the view model to the activity: Loading shows progress, Redirect
 * opens a deeplink, Success updates the view on the main thread, Error is passed on through
 * LambdaSwitch, and TrackServiceRequest sends a metrics track.
 */
package com.quanerex.android.da_management.features.pix.qr

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.advertising.adn.presentation.base.LambdaSwitch
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.features.pix.qr.viewmodel.PixKeyQRViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PixKeyQrStatusHandler(private val activity: PixKeyQRActivity) : Function1<PixKeyQRViewModel.PixQRStatus, Unit> {
    override fun invoke(status: PixKeyQRViewModel.PixQRStatus) {
        when (status) {
            is PixKeyQRViewModel.PixQRStatus.Loading -> activity.showProgress()
            is PixKeyQRViewModel.PixQRStatus.Redirect -> try {
                // Any exception from parsing or starting the deeplink is caught and dropped, so
                // the handler returns normally.
                activity.startActivity(SafeIntent(activity, Uri.parse(status.deeplink)))
            } catch (e: Exception) {
            }
            is PixKeyQRViewModel.PixQRStatus.Success -> activity.lifecycleScope.launch(Dispatchers.Main) { activity.initViewStatusUpdate(status) }
            is PixKeyQRViewModel.PixQRStatus.Error -> {
                // Key and type are copied to locals so that the null check and the later !! read
                // the same values.
                val keyValue = activity.key
                val type = activity.type
                // The error callback only runs when both key and type are known
                LambdaSwitch(activity, status, 14).takeIf {
                    return@takeIf keyValue != null && type != null
                }?.invoke(keyValue!!, type!!)
            }
            is PixKeyQRViewModel.PixQRStatus.TrackServiceRequest -> {
                AccountDataTracks.create("/accounts_admin/pix/qr/request")
                    .sendTrackAppToMetrics(activity.getUtils())
            }
        }
    }
}
