/*
 * Action tagged "nfc-set-default-app"; its payload holds further actions under onSuccessActions.
 */
package com.quanerex.android.gamification.gamification.actions.nfcsetdefaultapp

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.actions.base.Action

@Model
class NfcSetDefaultAppAction(override val data: NfcSetDefaultAppActionData) : Action("nfc-set-default-app")
