/*
 * Handles the delete results that the fragment observes on the view model's snackbarStatus,
 * switching between the hub and error containers on the fragment's lifecycle scope. A success
 * removes the matching recurrence from the list adapter and shows the empty state once none
 * remain. A failure shows a full-screen error whose retry asks for the same delete again, and an
 * error restores the hub with an error snackbar.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.dami_ui_components.utils.showSnackbar
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter.RecurrenceAdapter
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.viewmodel.RecurrenceHubDebinViewModel
import kotlinx.coroutines.launch

class SnackbarStatusHandler(
    private val fragment: RecurrenceHubDebinFragment
) : Function1<RecurrenceHubDebinViewModel.DeleteResult, Unit> {
    override fun invoke(snackBarStatus: RecurrenceHubDebinViewModel.DeleteResult) {
        // Runs in the fragment's lifecycleScope, so the work is cancelled when the fragment is
        // destroyed.
        fragment.lifecycleScope.launch {
            when (snackBarStatus) {
                is RecurrenceHubDebinViewModel.DeleteResult.DeleteSuccess -> {
                    with(fragment) {
                        binding.errorViewContainer.visibility = View.GONE
                        binding.recurrenceHubContainer.visibility = View.VISIBLE
                        val recurrenceId = snackBarStatus.recurrenceId
                        // Assumes onViewCreated installed a RecurrenceAdapter, which happens only
                        // when the model had a non-null recurrence list.
                        val adapter = binding.recurrenciesList.adapter as RecurrenceAdapter
                        adapter.recurrences.run {
                            // Only the first item with a matching id is removed; if no id matches,
                            // the list stays the same but is still redrawn.
                            firstOrNull { it.id == recurrenceId }?.let { remove(it) } // remove deleted item
                            adapter.notifyDataSetChanged() // update recycler
                            // For example, deleting the only remaining recurrence leaves size 0,
                            // which swaps the hub for the empty-state panel.
                            if (size == 0) showEmptyState()
                        }
                        binding.contentLayout.showSnackbar(snackBarStatus.message, AndesSnackbarType.SUCCESS)
                    }
                }
                is RecurrenceHubDebinViewModel.DeleteResult.DeleteFailure -> {
                    fragment.run {
                        binding.recurrenceHubContainer.visibility = View.GONE
                        binding.errorViewContainer.visibility = View.VISIBLE
                        val recurrenceId = snackBarStatus.recurrenceId

                        // The retry callback reuses the captured recurrence id, so retrying
                        // repeats the same delete through the view model.
                        errorHandler.showScreenError(
                            binding.errorViewContainer,
                            snackBarStatus.code,
                            "RecurrenceHubDebinFragment",
                            snackBarStatus.error
                        ) { viewModel.updateDeleteRecurrence(recurrenceId) }
                    }
                }
                is RecurrenceHubDebinViewModel.DeleteResult.DeleteError -> {
                    fragment.run {
                        binding.errorViewContainer.visibility = View.GONE
                        binding.recurrenceHubContainer.visibility = View.VISIBLE
                        // Unlike a failure, this case keeps the hub visible and only shows the
                        // error message in a snackbar.
                        binding.contentLayout.showSnackbar(snackBarStatus.errorMessage, AndesSnackbarType.ERROR)
                    }
                }
            }
        }
    }
}
