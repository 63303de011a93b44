/*
 * Handles clicks for two modal buttons through one class. The constructor's argument order picks
 * the private action code: activity first gives 0, the footer link that opens a deeplink;
 * configuration first gives 1, the exit button, which tracks, broadcasts and delegates to the view
 * model.
 */
package com.mercadopago.android.digital_accounts_components.dialog.full

import android.os.Bundle
import android.view.View
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.utils.DeeplinkUtils

/**
 * Handle click events.
 *
 * Redirect Button: Handles Redirect URL.
 * Exit Button: Handle Exit of template screen.
 */
class ModalButtonClickListener private constructor(
    private val action: Int,
    private val activity: DaFullModalDialogActivity,
    private val configuration: ModalConfiguration
) : View.OnClickListener {

    constructor(
        activity: DaFullModalDialogActivity, configuration: ModalConfiguration
    ) : this(0, activity, configuration)

    constructor(
        configuration: ModalConfiguration, activity: DaFullModalDialogActivity
    ) : this(1, activity, configuration)

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The !! throws a NullPointerException when the footer link has no deeplink, so
                // this listener needs a configured deeplink.
                val deepLink = configuration.footer.link.deeplink!!
                DeeplinkUtils.openDeeplink(activity, deepLink)
            }
            else -> {
                // Tracking runs only when the exit button has a track; the topic dispatch and the
                // view-model call run every time, in that order.
                configuration.exitButton.track?.run { activity.trackEvent(this) }
                DataDispatcher.dispatch("da_modal_exit_button_click_topic", Bundle())
                activity.viewModel.handleActionsExitButton(configuration.exitButton)
            }
        }
    }
}
