/*
 * Shows the forced modal, a second screen that asks again for the permissions. The layout steps
 * match the explanatory screen, but the content comes from forcedModal. Accepting tracks GO, sets
 * forcedAccepted and requests permissionsToCheck directly through PermissionRequestUtils, without
 * going through proceedToRequest. Dismissing and back press both call onDismiss. Each resume
 * refreshes the permission state.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities

import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.mobile_permissions.permissions.R
import com.quanerex.android.mobile_permissions.permissions.databinding.ActivityForcedModalPermissionsRequesterBinding
import com.quanerex.android.mobile_permissions.permissions.ui.views.FullScreenRequesterView
import com.quanerex.android.mobile_permissions.permissions.utils.MelidataTrackerHelper
import com.quanerex.android.mobile_permissions.permissions.utils.PermissionRequestUtils

open class ForcedModalPermissionsRequesterActivity : AbstractPermissionsRequesterActivity() {

    val modal by lazy { ForcedModalProvider(this) { forcedModal }.getModal() }
    val binding by lazy { ActivityForcedModalPermissionsRequesterBinding.inflate(layoutInflater) }

    final override val specificPath: MelidataTrackerHelper.SpecificPath
        get() = MelidataTrackerHelper.SpecificPath.MODAL_SETTINGS

    /**
     * The flow is reported as MODAL_EXPLANATORY only when the user accepted an explanatory screen
     * earlier. Otherwise it is null.
     */
    final override val flow: MelidataTrackerHelper.Flow?
        get() = if (explanatoryAccepted) MelidataTrackerHelper.Flow.MODAL_EXPLANATORY else null

    final override fun setupScreen() {
        setContentView(binding.root)

        val overlayView = FullScreenRequesterView(this)
        overlayView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        overlayView.updateContent(modal?.title, modal?.text, modal?.resource)

        applyStyle()

        val primaryButtonText = modal?.acceptButtonText ?: getString(R.string.mobile_permissions_btnActivate)
        val secondaryButtonText = modal?.deniedButtonText ?: getString(R.string.mobile_permissions_btnNotNow)

        // Uses the settings-oriented tracking strings and false for the flag where the explanatory
        // screen passes true.
        val buttonCreator = createButtonGroupCreator(
            primaryButtonText,
            secondaryButtonText,
            "go_settings",
            "dismiss_settings",
            false,
            primaryButtonAction = {
                this@ForcedModalPermissionsRequesterActivity.trackModalAction(MelidataTrackerHelper.ActionModal.GO)
                forcedAccepted = true
                PermissionRequestUtils.requestPermissions(this@ForcedModalPermissionsRequesterActivity, permissionsToCheck)
            },
            secondaryButtonAction = {
                this@ForcedModalPermissionsRequesterActivity.onDismiss()
            }
        )

        addButtonGroup(overlayView, buttonCreator, binding.layout.id)
    }

    final override fun onBackPressed() {
        super.onBackPressed()
        onDismiss()
    }

    final override fun onResume() {
        super.onResume()
        // Refreshing on every resume also catches permission changes made while this screen was in
        // the background, for example after the system dialog closes.
        refreshPermissions()
    }
}
