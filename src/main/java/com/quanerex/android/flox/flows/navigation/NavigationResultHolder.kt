package com.quanerex.android.flox.flows.navigation

import androidx.activity.result.ActivityResultLauncher
import com.quanerex.android.credit_card.acquisition.performers.reauth.AcqReauthActivityResultListener

/**
 * Both fields start null and are set from outside, so readers must handle the unset case.
 */
class NavigationResultHolder {
    var resultLauncher: ActivityResultLauncher<*>? = null
    var reauthPerformer: AcqReauthActivityResultListener? = null

    companion object
}
