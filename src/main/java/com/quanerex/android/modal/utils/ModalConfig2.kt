/*
 * Pairs an activity with a modal response; the empty companion object allows companion extensions.
 */
package com.quanerex.android.modal.utils

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.modal.model.MerchengineModalResponse

class ModalConfig2(val activity: FragmentActivity, val response: MerchengineModalResponse) {

    companion object
}
