/*
 * Action tagged "nfc-settings" whose NfcSettingsData payload carries a type, a result action map
 * and a handler key.
 */
package com.quanerex.android.gamification.gamification.actions.nfcsettings

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action

@Model
data class NfcSettingsAction(override val data: NfcSettingsData) : Action("nfc-settings")
