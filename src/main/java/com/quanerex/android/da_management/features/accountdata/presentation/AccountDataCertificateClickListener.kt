/*
 * Handles the certificate download button. When the activity reports the download as ready, it
 * downloads the PDF directly. Otherwise it records a download-click event and asks for
 * write-storage permission through the activity's permission manager, tagging the request with the
 * activity's name.
 */
package com.quanerex.android.da_management.features.accountdata.presentation

import android.view.View
import com.quanerex.android.da_management.commons.AccountDataTracking
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.utils.StoragePermissionHelper

internal class AccountDataCertificateClickListener(private val activity: AccountDataCertificateActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.downloadReady) {
            activity.downloadCertificatePdf()
        } else {
            AccountDataTracking.track(AccountDataTracks.DOWNLOAD_CLICK, activity.utils, null)
            StoragePermissionHelper.requestWriteStoragePermission(activity.permissionManager, "AccountDataCertificateActivity")
        }
    }
}
