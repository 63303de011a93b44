/*
 * Opens the next send-money screen for a chosen user. It packs the user and input details into a
 * bundle that starts from the current activity's extras. If the user has a non-blank redirect
 * deeplink, that link is opened without the bundle; otherwise the calculator route receives the
 * bundle.
 */
package com.mercadopago.android.multiplayer.fundsmovements.utils

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.User

object SendMoneyNavigator {

    @JvmStatic
    fun navigateToSendMoneyCalculator(
        activity: BaseBindingActivity,
        user: User,
        launcher: ActivityResultLauncher<Intent>? = null,
        inputType: String?,
        inputData: String?,
        flowErrorCode: String? = null
    ) {
        // Starting from the activity's extras passes on values already there, and the keys set
        // below replace any with the same name.
        val bundle = activity.intent.extras ?: Bundle()
        // The single user is stored as a one-element list under the users key.
        val users = arrayListOf(user)
        bundle.putParcelableArrayList("users", users)
        bundle.putBoolean("ambiguous_user", user.userAmbiguous)
        bundle.putBoolean("authorized_payment", user.authorizedPayment)
        bundle.putString("money_flow", "edd_contact_check")
        bundle.putString("input_type", inputType)
        bundle.putString("input_data", inputData)
        bundle.putString("discovery_interaction_screen_cause", user.interactionScreen?.trackCause)
        bundle.putString("collector_id", user.id)
        bundle.putString("flow_error_code", flowErrorCode)

        val deeplink = user.redirect?.deeplink

        // A user-specific redirect takes precedence over the default calculator screen
        if (!deeplink.isNullOrBlank()) {
            // The bundle is not used on this branch; only the deeplink and the optional launcher
            // are passed on.
            activity.openUrlWithLauncher(
                deeplink,
                null,
                BaseBindingActivity.TransitionType.STATIC,
                launcher
            )
        } else {
            activity.openUrlWithLauncher(
                "mercadopago://mplayer/unified_send_money_calculator",
                bundle,
                BaseBindingActivity.TransitionType.STATIC,
                launcher
            )
        }
    }
}
