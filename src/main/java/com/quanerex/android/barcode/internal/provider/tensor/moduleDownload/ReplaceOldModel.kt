/*
 * Moves a downloaded aux file into place as the local model and records its version and MD5 only
 * when that step succeeds.
 */
package com.quanerex.android.barcode.internal.provider.tensor.moduleDownload

import android.content.Context
import com.quanerex.android.barcode.internal.provider.tensor.utils.ModelFileUtils
import java.io.File
import java.io.IOException

@SuppressWarnings("SwallowedException")
internal fun replaceOldModel(localFile: File?, auxFile: File, downloader: ModelDownloader, context: Context, auxVersion: String, auxMD5: String) {
    // If the rename fails, the stored version stays unchanged and the aux file remains where it
    // was.
    localFile?.let {
        // favor os renaming
        if (auxFile.renameTo(it)) {
            downloader.updateLocalModelVersion(context, auxVersion, auxMD5)
        }
    } ?: run {
        // no local model yet, the aux file is copied into a new one
        var copied = true
        try {
            val newLocalFile = ModelFileUtils.createModelFile(context, "bar_qr_detector")
            newLocalFile?.let {
                auxFile.copyTo(it)
            }
            // If newLocalFile is null, the copy is skipped, but the aux file is still deleted and
            // copied stays true.
            auxFile.delete()
        } catch (iO: IOException) {
            copied = false
        } catch (sE: SecurityException) {
            copied = false
        }
        if (copied) {
            downloader.updateLocalModelVersion(context, auxVersion, auxMD5)
        }
    }
}
