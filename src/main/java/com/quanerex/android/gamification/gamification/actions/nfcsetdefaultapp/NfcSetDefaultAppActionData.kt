/*
 * Payload for "nfc-set-default-app", nesting a list of follow-up actions.
 */
package com.quanerex.android.gamification.gamification.actions.nfcsetdefaultapp

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action
import com.quanerex.android.gamification.gamification.actions.base.ActionData

@Model
data class NfcSetDefaultAppActionData(val onSuccessActions: List<Action>?) :
    ActionData("nfc-set-default-app")
