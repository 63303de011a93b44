/*
 * Keeps the toolbar in step with the search text after each edit: it toggles the delete button,
 * refreshes the activity's search-by-image button and passes the new query to the activity's view
 * model.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.quanerex.android.autosuggest.databinding.AutosuggestToolbarViewBinding

internal class SearchTextWatcher(
    private val binding: AutosuggestToolbarViewBinding,
    private val activity: AutosuggestActivity
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // Nothing to do here
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing to do here
    }

    override fun afterTextChanged(editable: Editable?) {
        val deleteButton = binding.autosuggestDeleteButton
        // The delete button shows only when there is text; a null Editable counts as empty and
        // hides it.
        when (editable.isNullOrEmpty()) { true -> deleteButton.isVisible = false else -> deleteButton.isVisible = true }
        // Filter state is read through the nullable view model, so null is passed as filterChecked
        // when the activity has no view model.
        activity.updateSearchByImageButton(
            activity.viewModel?.filterChecked,
            activity.searchByImageEnabled
        )
        // A null Editable becomes the literal text "null" through Kotlin's nullable toString(),
        // and nothing happens when the view model is null.
        activity.viewModel?.setNewQuery(editable.toString())
    }
}
