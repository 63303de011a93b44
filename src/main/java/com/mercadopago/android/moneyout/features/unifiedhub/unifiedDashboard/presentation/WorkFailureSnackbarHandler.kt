/*
 * Reacts to values from the dashboard using a fixed message, with the type choosing how. Type 0
 * fills a CustomErrorSnackbarBuilder with the message and uses the activity's toString as the
 * origin. Type 1 and any other number scan a List<WorkInfo> and show an error snackbar for each
 * FAILED entry. Type 1 formats the message into the deleteMessages text under
 * removed_suggested_recent_message_error, which CrowdingTexts sets in
 * UnifiedDashboardEventHandler, and keeps the snackbar in removeSuggestedErrorSnackbar. Other
 * types show the raw message and keep the snackbar in errorSnackbar.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import androidx.work.WorkInfo
import com.mercadopago.android.moneyout.commons.utils.buildSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.extensions.formatWith
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.CustomErrorSnackbarBuilder

/**
 * Callbacks of [UnifiedDashboardActivity] that use [message], the handled event chosen by [type].
 */
class WorkFailureSnackbarHandler(
    val activity: UnifiedDashboardActivity,
    val message: String,
    val type: Int,
) : Function1<Any?, Unit> {

    /**
     * Takes the message first and always selects type 0, the builder case.
     */
    constructor(message: String, activity: UnifiedDashboardActivity) : this(activity, message, 0)

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val builder = value as CustomErrorSnackbarBuilder
                builder.setMessage(message)
                builder.setOrigin(activity.toString())
            }
            1 -> {
                // On each FAILED entry, l() is called on the stored snackbar before it is
                // replaced, so after two failures only the second snackbar stays referenced.
                for (work in value as List<WorkInfo>) {
                    if (work.state == WorkInfo.State.FAILED) {
                        activity.removeSuggestedErrorSnackbar?.l()
                        val errorMessage = activity.deleteMessages["removed_suggested_recent_message_error"].formatWith(message)
                        activity.removeSuggestedErrorSnackbar = buildSnackbar(activity.binding.root, errorMessage, AndesSnackbarType.ERROR, AndesSnackbarDuration.NORMAL, null)
                        activity.removeSuggestedErrorSnackbar?.n()
                    }
                }
            }
            else -> {
                for (work in value as List<WorkInfo>) {
                    if (work.state == WorkInfo.State.FAILED) {
                        activity.errorSnackbar?.l()
                        activity.errorSnackbar = buildSnackbar(activity.binding.root, message, AndesSnackbarType.ERROR, AndesSnackbarDuration.NORMAL, null)
                        activity.errorSnackbar?.n()
                    }
                }
            }
        }
    }
}
