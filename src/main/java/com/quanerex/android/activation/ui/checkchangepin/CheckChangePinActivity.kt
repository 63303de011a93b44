/*
 * Subclasses GenericFloxActivity and overrides only its request event name and flox id with fixed
 * strings.
 */
package com.quanerex.android.activation.ui.checkchangepin

import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity

class CheckChangePinActivity : GenericFloxActivity() {
    override fun getRequestEventName(): String = "unlock/check_change_pin"

    override fun getFloxId(): String = "cards_unlock_physical_check_change_pin"
}
