/*
 * A frame layout that inflates a file-chooser layout and switches between a select state and an
 * uploading state. The init block inflates and binds the child view. setInitialState sets the
 * upload text, hides the cancel button, disables the action button and shows the select group.
 * setViewState swaps visibility between the select and upload view groups. showError gives the
 * container an error background and shows the message beneath it.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.personvalidation.R
import com.quanerex.android.personvalidation.databinding.FileChooserBinding

class PVFileChooserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    internal val binding: FileChooserBinding

    init {
        // The view is not attached during inflation; addView attaches it, and the binding is built
        // from that same child.
        val view = LayoutInflater.from(context).inflate(R.layout.pv_file_chooser, this, false)
        addView(view)
        binding = FileChooserBinding.bind(view)
    }

    /**
     * Set whether the views corresponding to the select state are shown and
     * set the views corresponding to the upload state accordingly
     * @param selectVisibility The desired visibility state for the select state
     * @param uploadVisibility The desired visibility state for the upload state
     */
    fun setViewState(selectVisibility: Int, uploadVisibility: Int) {
        with(binding) {
            selectIcon.visibility = selectVisibility
            selectTitle.visibility = selectVisibility
            selectDescription.visibility = selectVisibility
            uploadingIcon.visibility = uploadVisibility
            uploadingDescription.visibility = uploadVisibility
            uploadingSizeDescription.visibility = uploadVisibility
            uploadingProgress.visibility = uploadVisibility
            // The container is enabled only while the upload group is not VISIBLE: passing VISIBLE
            // disables it, while GONE or INVISIBLE enables it.
            uploadContainer.isEnabled = uploadVisibility != View.VISIBLE
        }
    }

    fun showError(errorMessage: String) {
        with(binding) {
            // The drawable is resolved from the container's own context, so it takes that
            // context's theme and resources.
            uploadContainer.background = ContextCompat.getDrawable(uploadContainer.context, R.drawable.pv_dotted_error)
            errorDescription.visibility = View.VISIBLE
            errorDescription.text = errorMessage
        }
    }

    internal fun setInitialState(uploadDescription: String) {
        with(binding) {
            uploadingDescription.text = uploadDescription
            cancelButton.visibility = View.GONE
            actionButton.isEnabled = false
            // This shows the select group and hides the upload group, which also re-enables the
            // container through the rule in setViewState.
            setViewState(View.VISIBLE, View.GONE)
        }
    }
}
