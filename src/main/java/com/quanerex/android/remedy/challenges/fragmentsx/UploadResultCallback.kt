/*
 * Sends one activity result to UploadFileFragmentX. The type code tells how to cast the result and
 * which source name to report.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import kotlin.collections.listOf

/**
 * type 0 means a list of gallery URIs, 1 a single gallery URI, 2 a camera success Boolean, and any
 * other value a document picker list.
 */
internal class UploadResultCallback(
    private val fragment: UploadFileFragmentX,
    private val type: Int,
) : ActivityResultCallback<Any?> {
    /**
     * Every cast is unchecked, so a result that does not match the type code throws
     * ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        // run lets the bare cameraImageUri below resolve against the fragment.
        fragment.run {
            when (type) {
                0 -> {
                    @Suppress("UNCHECKED_CAST")
                    fragment.handleSelectedUris("gallery", (result as List<Uri?>))
                }
                1 -> {
                    (result as Uri?)?.let {
                        fragment.handleSelectedUris("gallery", listOf(it))
                    }
                }
                2 -> {
                    // On success the fragment's own cameraImageUri is passed on, since the result
                    // itself holds only the Boolean.
                    if (result as Boolean) {
                        fragment.handleSelectedUris("camera", listOf(fragment.cameraImageUri))
                    } else if (cameraImageUri != Uri.parse("")) {
                        fragment.trackValidationFail("camera", "select_image", "saving_error")
                    }
                }
                else -> {
                    @Suppress("UNCHECKED_CAST")
                    fragment.handleSelectedUris("document_picker", (result as List<Uri>))
                }
            }
        }
    }
}
