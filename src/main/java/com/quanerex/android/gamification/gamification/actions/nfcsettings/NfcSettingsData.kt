/*
 * Payload for "nfc-settings"; all three fields are nullable.
 */
package com.quanerex.android.gamification.gamification.actions.nfcsettings

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.ActionData

@Model
data class NfcSettingsData(
    val type: String?,
    val onResultData: IntentResultData?,
    val activityResultHandlerKey: String?
) : ActionData("nfc-settings")
