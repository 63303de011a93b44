package com.quanerex.android.remedy.challenges.fragments

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/**
 * Single ActivityResultCallback used for UploadFileFragment's picker and camera results. kind
 * decides how the untyped result is cast and which source name is passed to onFilesSelected.
 */
class UploadResultCallback(
    private val fragment: UploadFileFragment,
    private val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // The result is cast without a check to a list of URIs.
            KIND_GALLERY_MULTIPLE -> fragment.onFilesSelected("gallery", result as List<Uri>)
            // A null URI does nothing.
            KIND_GALLERY_SINGLE -> (result as Uri?)?.let { uri ->
                fragment.onFilesSelected("gallery", listOf(uri))
            }
            KIND_CAMERA -> {
                // True passes the fragment's cameraImageUri on; a false result never reaches
                // onFilesSelected.
                if (result as Boolean) {
                    fragment.onFilesSelected("camera", listOf(fragment.cameraImageUri))
                } else if (fragment.cameraImageUri != Uri.parse("")) {
                    fragment.handleUploadError("camera", "select_image", "saving_error")
                }
            }
            else -> fragment.onFilesSelected("document_picker", result as List<Uri>)
        }
    }

    companion object {
        const val KIND_GALLERY_MULTIPLE = 0
        const val KIND_GALLERY_SINGLE = 1
        const val KIND_CAMERA = 2
    }
}
