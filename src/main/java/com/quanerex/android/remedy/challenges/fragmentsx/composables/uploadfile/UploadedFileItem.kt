/*
 * Renders one uploaded file as a preview row with its name, extension, size badge and delete icon.
 * The display name comes from FileUtils and is split at its first dot into name and extension. The
 * size is read from the content resolver and formatted into the badge text. The row shows success
 * when there is no action, and the trailing lambda forwards to onRemove.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile

import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.quanerex.android.andes.components.fileuploader.AndesFilePreview
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.utils.FileUtils
import kotlin.math.roundToInt

@Composable
fun UploadedFileItem(uri: Uri, action: Action?, onRemove: () -> Unit) {
    val context = LocalContext.current
    // The !! throws when FileUtils yields no name, so the uri must resolve to one.
    val fullName = FileUtils.getFileName(context.contentResolver, uri)!!

    val (name, extension) = run {
        // Splitting at the first dot turns "report.final.pdf" into "report" and ".final.pdf"; the
        // extension keeps its dot.
        val indexDot = fullName.indexOf(".")
        // Requiring indexDot > 0 keeps dotless names and names like ".env" whole, with an empty
        // extension.
        if (indexDot > 0) {
            Pair(fullName.substring(0, indexDot), fullName.substring(indexDot))
        } else {
            Pair(fullName, "")
        }
    }

    // Size in bytes, 0 when unknown and -1 when the content can't be queried
    val size: Long =
        try {
            // A null cursor gives 0, and use closes the cursor after reading.
            context.contentResolver.query(uri, null, null, null, null)?.use {
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                // An empty cursor or a missing SIZE column gives 0, so the badge reads "0B".
                if (it.moveToFirst() && sizeIndex != -1) {
                    it.getLong(sizeIndex)
                } else {
                    0L
                }
            } ?: 0L
        } catch (se: SecurityException) {
            uri.toString()
            Log.d("FileNameUtils")
            -1L
        } catch (iae: IllegalArgumentException) {
            uri.toString()
            Log.d("FileNameUtils")
            -1L
        }

    val sizeText =
        when {
            // Only the -1 from a failed query gives empty text, and empty text hides the badge
            // below.
            size < 0 -> ""
            size < 1024 -> "${size}B"
            // KB divides by 1024 but the MB cutoff and divisor are 1,000,000; 1500 bytes gives
            // "1KB", 999999 gives "977KB", and 2,500,000 gives "3MB" because roundToInt rounds the
            // half up.
            size < 1000000 -> "${(size.toDouble() / 1024.0).roundToInt()}KB"
            else -> "${(size.toDouble() / 1000000).roundToInt()}MB"
        }

    AndesFilePreview(
        content = {
            AndesText(
                text = name,
            )
        },
        leftContent = {
            AndesText(
                text = extension
            )
        },
        modifier = Modifier,
        actionLabel = action?.label ?: "",
        rightContent = {
            Image(
                painter = painterResource(id = R.drawable.remedy_andes_ui_delete_action_24),
                contentDescription = ""
            )
        },
        badgeText = if (sizeText.isNotEmpty()) {
            {
                AndesText(
                    text = sizeText
                )
            }
        } else {
            // A null badge renders no size at all, rather than an empty text.
            null
        },
        isSuccess = action == null
    ) {
        onRemove()
    }
}
