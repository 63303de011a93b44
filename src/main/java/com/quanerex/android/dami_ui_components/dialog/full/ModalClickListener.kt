/*
 * Handles clicks on the modal, with the behaviour picked by which public constructor was used:
 * activity first opens the footer deeplink, configuration first tracks and handles the exit
 * button.
 */
package com.quanerex.android.dami_ui_components.dialog.full

import android.view.View
import com.mercadopago.android.digital_accounts_components.utils.DeeplinkUtils
import com.mercadopago.android.digital_accounts_components.utils.ShareUtils
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration

internal class ModalClickListener private constructor(
    private val kind: Int,
    private val configuration: ModalConfiguration,
    private val activity: DamiFullModalDialogActivity,
) : View.OnClickListener {

    constructor(activity: DamiFullModalDialogActivity, configuration: ModalConfiguration):
            this(0, configuration, activity)
    constructor(configuration: ModalConfiguration, activity: DamiFullModalDialogActivity):
            this(1, configuration, activity)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The footer deeplink must be set; a null throws NullPointerException on click.
                val deeplink = configuration.footer.link.deeplink!!
                DeeplinkUtils.openDeeplink(activity, deeplink)
            }
            else -> with(configuration) {
                // Tracking happens only when the exit button has track data, and before the view
                // model handles the button.
                exitButton.track?.also { activity.trackModal(it) }
                activity.viewModel.handleActionsExitButton(exitButton)
            }
        }
    }
}
