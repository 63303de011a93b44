/*
 * Handles the share item in PdfPreviewActivity's menu. It sends an EVENT track for the activity's
 * path and account. When the activity holds a file, it wraps the file in a content URI under the
 * package's ".provider" authority and starts an ACTION_SEND intent with PDF type and read
 * permission on that URI.
 */
package com.quanerex.android.da_management.features.mla.cvu

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.core.content.FileProvider
import com.quanerex.android.da_management.commons.AccountDataTracking
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

class PdfPreviewShareClickListener(val activity: PdfPreviewActivity) : MenuItem.OnMenuItemClickListener{
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        with (activity) {
            AccountDataTracking.track(path, account, TrackDto.TrackActionType.EVENT, null)
            file?.let {
                val uri: Uri = FileProvider.c(
                    this,
                    it,
                    "${applicationContext.packageName}.provider"
                )

                val intent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "application/pdf"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(Intent.EXTRA_STREAM, uri)
                }
                startActivity(intent)
            }
            // The click is reported as consumed even when there is no file to share.
            return true
        }
    }
}
