/*
 * Holds the activity and response for one modal, plus an optional dismiss callback that
 * DismissCallback runs when the modal is dismissed.
 */
package com.quanerex.android.modal.utils

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.modal.model.MerchengineModalResponse
import com.quanerex.android.transfers_components.ui.modal.ui.composables.ActionDispatcher

class ModalHolder(val activity: FragmentActivity, val response: MerchengineModalResponse) {
    var dismissCallback: ActionDispatcher? = null
}
