/*
 * Maps string keys to lists of actions; NfcSettingsData holds one as onResultData.
 */
package com.quanerex.android.gamification.gamification.actions.nfcsettings

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action

@Model
data class IntentResultData(
    val actionsMap: Map<String, List<Action>>?
)
