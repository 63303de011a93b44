/*
 * Click listener for the full modal dialog whose action depends on the constructor used:
 * (activity, configuration) opens the footer link's deeplink, and (configuration, activity) tracks
 * and handles the exit button.
 */
package com.quanerex.android.dami_ui_components.dialog.full

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.b3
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
                // The !! throws NullPointerException when the footer link has no deeplink.
                val deeplink = configuration.footer.link.deeplink!!
                b3.a(activity, deeplink)
            }
            else -> with(configuration) {
                // Tracking runs only when exitButton.track is set, and always before the view
                // model handles the exit actions.
                exitButton.track?.also { activity.trackModal(it) }
                activity.viewModel.handleActionsExitButton(exitButton)
            }
        }
    }
}
