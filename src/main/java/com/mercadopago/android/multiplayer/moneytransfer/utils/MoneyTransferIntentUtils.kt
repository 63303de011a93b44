/*
 * Launches send-money navigation for a resolved user. The site id selects the default deep link
 * and decides whether the user is sent as a parcelable list or as JSON. The caller's intent extras
 * are reused and extended with flow, input, amount and collector fields. A non-blank redirect
 * deeplink on the user overrides the default link, and only the default link receives the built
 * extras.
 */
package com.mercadopago.android.multiplayer.moneytransfer.utils

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.extensions.toJsonString
import com.mercadopago.android.multiplayer.commons.utils.SiteUtils
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object MoneyTransferIntentUtils {

    fun redirectToSendMoney(
        activity: BaseBindingActivity<*>,
        user: User?,
        inputType: String?,
        inputData: String?,
        flow: String?,
        flowErrorCode: String?,
        reason: String?,
        amount: String?,
        origin: String?
    ) {
        val deepLinkUrl: String
        val siteId = SiteUtils.getSiteId()
        // The caller's own extras bundle is extended, so incoming extras carry forward; a new
        // Bundle is used when there are none.
        val extras = activity.intent.extras ?: Bundle()

        // For these two site ids the user goes under "users" only when non-null; every other site
        // gets "user_json", which is null when user is null.
        if (siteId == "MLB" || siteId == "MLC") {
            deepLinkUrl = SEND_MONEY_DEEP_LINK
            if (user != null) {
                extras.putParcelableArrayList("users", arrayListOf(user))
            }
        } else {
            extras.putString("user_json", user?.toJsonString())
            deepLinkUrl = SEND_MONEY_ANDROID_DEEP_LINK
        }

        extras.apply {
            putBoolean(KEY_USER_AMBIGUOUS, user?.userAmbiguous ?: false)
            // A null flow falls back to DEFAULT_FLOW_EDD.
            putString(KEY_MONEY_FLOW, (flow ?: DEFAULT_FLOW_EDD))
            putString(KEY_INPUT_TYPE, inputType)
            putString(KEY_INPUT_DATA, inputData)
            putString(KEY_FLOW_ERROR_CODE, flowErrorCode)
            putString(KEY_REASON, reason)
            putString(KEY_AMOUNT, amount)
            // This is null when either the user or its interactionScreen is null.
            putString(KEY_DISCOVERY_INTERACTION_SCREEN_CAUSE, user?.interactionScreen?.trackCause)
            putString(KEY_COLLECTOR_ID, user?.id)
            putString(KEY_ORIGIN, origin)
        }

        // A null or blank redirect falls through to deepLinkUrl; both redirect branches pass no
        // extras.
        val urlRedirect = user?.redirect?.deeplink
        if (urlRedirect?.isNotBlank() == true) {
            // Amount screen deeplinks are resolved and run as mobile actions
            if (urlRedirect.contains(KEY_AMOUNT_SCREEN)) {
                val client = ActionClient(activity, false)
                // UNDISPATCHED on Main runs the body immediately, so the activity finishes before
                // the action is resolved; if resolution does not succeed, nothing executes.
                activity.lifecycleScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
                    activity.finish()
                    ActionRouter.getFromString(urlRedirect, null).onSuccess { action ->
                        ActionExecutor.execute(client, action)
                    }
                }
            } else {
                activity.openUrlWithTransition(
                    urlRedirect,
                    null,
                    BaseBindingActivity.TransitionType.STATIC
                )
            }
        } else {
            activity.openUrlWithTransition(
                deepLinkUrl,
                extras,
                BaseBindingActivity.TransitionType.STATIC
            )
        }
    }

    /**
     * These are the keys written into the extras bundle above.
     */
    private const val KEY_ORIGIN = "origin"
    private const val KEY_AMOUNT = "amount"
    private const val KEY_REASON = "reason"
    private const val KEY_FLOW_ERROR_CODE = "flow_error_code"
    private const val KEY_MONEY_FLOW = "money_flow"
    private const val KEY_INPUT_TYPE = "input_type"
    private const val KEY_INPUT_DATA = "input_data"
    private const val KEY_USER_AMBIGUOUS = "ambiguous_user"
    private const val KEY_AMOUNT_SCREEN = "amount_screen"
    private const val KEY_COLLECTOR_ID = "collector_id"
    private const val KEY_DISCOVERY_INTERACTION_SCREEN_CAUSE = "discovery_interaction_screen_cause"
    private const val DEFAULT_FLOW_EDD: String = "edd_contact_check"
    private const val SEND_MONEY_DEEP_LINK: String = "mercadopago://mplayer/unified_send_money_calculator"
    private const val SEND_MONEY_ANDROID_DEEP_LINK: String = "mercadopago://mplayer/send_money_calculator"

}
