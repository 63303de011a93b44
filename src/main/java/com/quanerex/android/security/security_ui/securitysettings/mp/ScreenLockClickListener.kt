/*
 * Handles taps on the screen lock settings screen by reading the current switch state and the
 * presenter's screen lock level. Depending on these it shows a neutral snackbar, asks the
 * presenter to act, opens a confirmation modal or launches the help intent. The activity supplies
 * the presenter and binding, and the presenter supplies the view that shows snackbars, resolves
 * strings and hosts modals. Each modal gets a ModalButtonGroupCreator built with that view and the
 * branch number.
 */
package com.quanerex.android.security.security_ui.securitysettings.mp

import android.view.View
import com.quanerex.android.andesui.modal.card.builder.c
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.security.security_ui.StringResourceIds

/**
 * Click listener for the screen lock settings. [actionType] selects the action:
 * 0 toggles biometrics, 1 toggles PPP, any other value opens the help intent.
 */
class ScreenLockClickListener(
    val activity: ScreenLockSettingsActivity,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val presenter = activity.presenter
                val status = activity.binding.fingerprintSwitch.status
                val view = presenter.view
                // A checked switch is never turned off in this branch: the tap only shows a
                // snackbar, so biometrics stay as they are.
                if (status == AndesSwitchStatus.CHECKED) {
                    view.showSnackbar(
                        StringResourceIds.security_ui_revamp_snackbar_disable_biometrics_attempt,
                        AndesSnackbarType.NEUTRAL
                    )
                } else {
                    val buttonGroupCreator = ModalButtonGroupCreator(view, 0)
                    val content = AndesModalContent(
                        view.getString(StringResourceIds.security_ui_revamp_modal_title_enable_fingerprint),
                        null, null, null, null
                    )
                    val builder = c(content)
                    builder.a = true
                    builder.b = buttonGroupCreator
                    val modal = builder.a()
                    // The fingerprint modal is kept on the view, unlike the PPP modal below, which
                    // is not stored anywhere.
                    view.fingerprintModal = modal
                    modal.t1(view)
                }
            }
            1 -> {
                val presenter = activity.presenter
                val status = activity.binding.pppSwitch.status
                val level = presenter.screenLockLevel
                val view = presenter.view
                // Level checks come before the switch state. For example, FINGERPRINT_NOT_ENROLLED
                // with a checked switch shows a snackbar and never sends DISABLE_PPP.
                if (level == ScreenLockLevel.NO_FINGERPRINT_HARDWARE) {
                    view.showSnackbar(
                        StringResourceIds.security_ui_revamp_snackbar_disable_ppp_attempt_no_fingerprint_hardware,
                        AndesSnackbarType.NEUTRAL
                    )
                } else if (level == ScreenLockLevel.FINGERPRINT_NOT_ENROLLED) {
                    view.showSnackbar(
                        StringResourceIds.security_ui_revamp_snackbar_disable_ppp_attempt,
                        AndesSnackbarType.NEUTRAL
                    )
                } else if (status == AndesSwitchStatus.CHECKED) {
                    presenter.performAction("DISABLE_PPP")
                } else {
                    val buttonGroupCreator = ModalButtonGroupCreator(view, 1)
                    val content = AndesModalContent(
                        view.getString(StringResourceIds.security_ui_revamp_modal_title_enable_ppp),
                        view.getString(StringResourceIds.security_ui_revamp_modal_description_enable_ppp),
                        null, null, null
                    )
                    val builder = c(content)
                    builder.a = false
                    builder.b = buttonGroupCreator
                    builder.a().t1(view)
                }
                // Runs after every PPP branch, including the two that only show a snackbar.
                presenter.refreshStatus()
            }
            else -> activity.dialogHelper.createIntent()?.let {
                // A null intent skips the launch without any message; otherwise the activity
                // receives the result with request code 2.
                activity.startActivityForResult(it, 2, null)
            }
        }
    }
}
