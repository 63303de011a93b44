/*
 * Routes a click on the saved-readers settings screen to one of several actions, picked by the
 * integer given at construction, so one listener class can serve several buttons. Each branch
 * works directly on the owning SavedReadersSettingsActivity: its adapter, its UI state, its
 * presenter's flow manager or its back dispatcher.
 */
package com.mercadopago.android.isp.point.settings.saved

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.isp.point.settings.saved.view.SavedReadersUIState
import kotlinx.coroutines.launch

class SavedReadersClickListener(
    val activity: SavedReadersSettingsActivity,
    // 0 deletes all readers, 1 and 2 start the reader flow, 3 opens the add-reader flow,
    // 4 goes back, 5 leaves deletion mode, anything else enters it
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Deletion runs in the activity's lifecycleScope. The adapter list is cleared and
                // EMPTY_READERS is shown right away, without waiting for deleteAllDevices to
                // finish.
                activity.lifecycleScope.launch {
                    deleteAllDevices(activity)
                }
                with(activity.deviceAdapter) {
                    savedReaders.clear()
                    notifyDataSetChanged()
                }
                activity.updateUiState(SavedReadersUIState.EMPTY_READERS)
            }
            1 -> {
                activity.startReaderFlow()
            }
            2 -> {
                activity.startReaderFlow()
            }
            3 -> {
                // The intent is stored on the activity before it is started. The cast throws
                // unless the presenter is a SavedReadersSettingsPresenter.
                activity.intent = (activity.presenter as SavedReadersSettingsPresenter)
                    .flowManager.buildIntent(67, null)
                activity.startActivity(activity.intent)
            }
            4 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            5 -> {
                activity.updateUiState(SavedReadersUIState.LIST_MODE)
                // A full adapter refresh follows the state change, so every row rebinds against
                // the new state.
                activity.deviceAdapter.notifyDataSetChanged()
            }
            else -> {
                activity.updateUiState(SavedReadersUIState.DELETION_ACTIVE)
                activity.deviceAdapter.notifyDataSetChanged()
            }
        }
    }
}
