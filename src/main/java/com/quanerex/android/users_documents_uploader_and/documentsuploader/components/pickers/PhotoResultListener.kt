/*
 * Handles the camera result. On success it uploads the photo already stored at the view's
 * currentPhotoUri through the picker, applying the same file-count and weight limits as
 * DocumentPicker.addFile, and always tags the file as image.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.components.pickers

import android.app.Activity
import android.content.Intent
import com.quanerex.android.flox.engine.flox_models.ActivityResultListener
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.models.PickedFile
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.utils.UriUtils

class PhotoResultListener(
    val picker: DocumentPicker,
) : ActivityResultListener {

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ): Unit = with(picker) {
        // Any result other than RESULT_OK, including a user cancel, shows a generic error.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val photoUri = view.currentPhotoUri
                // A missing URI or a full view is ignored with no message, and requestCode and
                // data are never read.
                if (photoUri != null && view.fileCount < view.maxFiles) {
                    try {
                        view.model?.let {
                            val fileSize = UriUtils.getFileSize(flox.currentContext, photoUri)
                            if (fileSize > it.requirements.maxFileSize) {
                                snackbarManager.showFileExceededWeight(view, flox)
                                return
                            }
                        }
                        // Takes the text after the last slash of the URI's last segment, so
                        // cam/IMG_1.jpg gives IMG_1.jpg. With no segment, a name built from the
                        // current time in milliseconds plus .jpg is used.
                        val fileName = photoUri.lastPathSegment?.substringAfterLast('/')
                            ?: "photo_${System.currentTimeMillis()}.jpg"

                        executeUpload(PickedFile(fileName, "image", photoUri))
                    } catch (e: Exception) {
                        // Manejar error al procesar la imagen
                        snackbarManager.showGenericError(view, flox)
                    }
                }
            }

            else -> {
                // Error al capturar la foto
                snackbarManager.showGenericError(view, flox)
            }
        }
    }
}
