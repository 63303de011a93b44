/*
 * Handles modal clicks by branching on an integer action kind: kinds 0 and 1 expect a card modal
 * activity, while 2 and any other value expect a plain modal activity. Each branch casts the
 * stored payload to the type its kind requires, so a mismatched activity or payload throws a
 * ClassCastException at click time, and whoever builds the listener must pair kind, activity and
 * payload correctly.
 */
package com.quanerex.android.dami_ui_components.dialog.modal

import android.os.Parcelable
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.V2
import com.mercadopago.android.digital_accounts_components.utils.DeeplinkUtils
import com.mercadopago.android.digital_accounts_components.utils.ShareUtils
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity
import com.quanerex.android.dami_ui_components.dialog.DialogConfiguration
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration

/**
 * Click listener for [DamiCardModalDialogActivity] and [DamiModalActivity] to handle actions and track clicks
 */
internal class ModalClickListener(
    private val activity: DamiBaseActivity,
    private val payload: Parcelable,
    private val actionKind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickData = payload
        when (actionKind) {
            0 -> {
                // The deeplink is asserted non-null, so a footer label without one throws instead
                // of being ignored.
                val deeplink = (clickData as ModalConfiguration.Footer.FooterLabel).deeplink!!
                (activity as DamiCardModalDialogActivity).run {
                    DeeplinkUtils.openDeeplink(this, deeplink)
                    // The card modal closes right after the link is opened.
                    finish()
                }
            }
            1 -> {
                val configuration = clickData as ModalConfiguration
                val track = configuration.exitButton.track
                (activity as DamiCardModalDialogActivity).run {
                    trackModal(track)
                    // Tracking runs before the view model handles the exit button, and this branch
                    // does not finish the activity itself.
                    viewModel.handleActionsExitButton(configuration.exitButton)
                }
            }
            2 -> {
                (activity as DamiModalActivity).run {
                    val helper = utilsHelper
                    val action = clickData as DialogConfiguration.DialogAction
                    V2.e(helper, action.trackEvent, action.trackEventExtraData)
                    // Unlike kind 0, a missing deeplink is skipped here, and the activity finishes
                    // either way.
                    action.deeplink?.let {
                        DeeplinkUtils.openDeeplink(this, it)
                    }
                    finish()
                }
            }
            else -> {
                (activity as DamiModalActivity).run {
                    val helper = utilsHelper
                    val configuration = clickData as DialogConfiguration
                    // Any kind other than 0, 1 or 2 lands here and tracks with the close button's
                    // event data before finishing.
                    V2.e(helper, configuration.closeButton.trackEvent, configuration.closeButton.trackEventExtraData)
                    finish()
                }
            }
        }
    }
}
