/*
 * Is enabled from construction, and on each back press it posts an empty Bundle under
 * "back-pressed" on the EventBus instead of the default back handling.
 */
package com.quanerex.android.wishlists.ui.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.quanerex.android.commons.data.dispatcher.EventBus

class BackPressListener : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val data = Bundle()
        EventBus.post("back-pressed", data)
    }
}
