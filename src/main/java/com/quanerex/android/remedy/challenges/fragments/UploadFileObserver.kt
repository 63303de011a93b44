/*
 * Handles upload results for an UploadFileFragment, and type picks the branch. With type 0, any
 * emitted value counts as success: it is tracked and a PostUploadAction is passed to the continue
 * button's animateProgress. With any other type, it acts only when fragment.fileUpload has an
 * uploadErrorMessage. It then hides the loader, shows the error, resets the continue button with a
 * new click listener and re-enables the checkboxes.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.remedy.core.tracking.RemedyTracker

class UploadFileObserver(
    val fragment: UploadFileFragment,
    val type: Int
) : Observer<Any> {

    override fun onChanged(t: Any) {
        when (type) {
            0 -> {
                // Fails fast when the fragment is no longer attached
                fragment.requireContext()
                RemedyTracker.trackEvent("UPLOAD_FILE/UPLOAD_SUCCESS", null, null)
                val binding = fragment.binding
                binding.uploadContinue.animateProgress(PostUploadAction(fragment, 1))
            }
            else -> {
                // The message comes from the fragment, not from t; when it is null, nothing
                // changes.
                val uploadErrorMessage = fragment.fileUpload.uploadErrorMessage
                if (uploadErrorMessage != null) {
                    // Fails fast when the fragment is no longer attached
                    fragment.requireContext()
                    RemedyTracker.trackEvent("UPLOAD_FILE/UPLOAD_FAIL", null, null)
                    val binding = fragment.binding
                    binding.uploadLoader.visibility = View.GONE
                    fragment.showErrorSnackbar(uploadErrorMessage, true)
                    binding.uploadContinue.reset()
                    binding.uploadContinue.setOnClickListener(UploadClickListener(fragment, 1))
                    fragment.setCheckboxesEnabled(true)
                }
            }
        }
    }
}
