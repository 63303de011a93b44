/*
 * Handles clicks on the delete-account dialog buttons, and the action code chosen at construction
 * decides the path. Confirm tracks the click, deletes the dialog's account through the hub
 * activity's view model and reports the deletion. Cancel only tracks, and any other code just
 * closes. All three paths end by dismissing the dialog.
 */
package com.mercadopago.android.moneyin.v2.debin.hub

import android.view.View

internal class DeleteDialogClickListener(
    private val dialog: DebinV2DeleteAccountDialog,
    // 0: confirm, 1: cancel, otherwise: close
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                dialog.tracker.trackEvent("/money_in/debin/hub/modal/confirm", null)
                // If the dialog is not attached to the hub activity, deletion is skipped but the
                // dialog is still dismissed.
                val debinHubActivity = dialog.activity as? DebinV2HubActivity
                if (debinHubActivity != null) {
                    val account = dialog.currentAccount
                    // If deleteAccount throws, the delete event is not sent and the error is
                    // dropped.
                    try {
                        debinHubActivity.getViewModel().deleteAccount(account)
                        val id = account.id.orEmpty()
                        debinHubActivity.utilsHelper.sendEvent(
                            "/money_in/debin/hub/delete",
                            hashMapOf("account_id" to id)
                        )
                    } catch (e: Exception) {
                        /* no op */
                    }
                }

                dialog.dismiss()
            }
            1 -> {
                dialog.tracker.trackEvent("/money_in/debin/hub/modal/cancel", null)
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
