/*
 * Shows a full-screen explanation before the permission request and turns the user's choice into
 * the next step. setupScreen sets the inflated binding as content, fills a FullScreenRequesterView
 * from the lazily built modal, and attaches a two-button group to the binding's layout. Accepting
 * sets explanatoryAccepted, tracks GO and calls proceedToRequest. Declining or pressing back ends
 * in onDismiss.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities

import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.mobile_permissions.permissions.R
import com.quanerex.android.mobile_permissions.permissions.databinding.ActivityExplanatoryModalPermissionsRequesterBinding
import com.quanerex.android.mobile_permissions.permissions.ui.views.FullScreenRequesterView
import com.quanerex.android.mobile_permissions.permissions.utils.MelidataTrackerHelper

open class ExplanatoryModalPermissionsRequesterActivity : AbstractPermissionsRequesterActivity() {

    val binding by lazy { ActivityExplanatoryModalPermissionsRequesterBinding.inflate(layoutInflater) }
    /**
     * Built on first use from the inherited explanatoryModal, and it can be null. Every read uses
     * ?., so a missing modal passes null title, text and resource to updateContent.
     */
    val modal by lazy { ExplanatoryModalProvider(this) { explanatoryModal }.getModal() }

    final override val specificPath: MelidataTrackerHelper.SpecificPath
        get() = MelidataTrackerHelper.SpecificPath.MODAL_EXPLANATORY

    final override fun setupScreen() {
        setContentView(binding.root)

        val overlayView = FullScreenRequesterView(this)
        overlayView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        overlayView.updateContent(modal?.title, modal?.text, modal?.resource)

        applyStyle()

        // Labels the modal leaves null fall back to the library's own "activate" and "not now"
        // strings.
        val primaryButtonText = modal?.acceptButtonText ?: getString(R.string.mobile_permissions_btnActivate)
        val secondaryButtonText = modal?.deniedButtonText ?: getString(R.string.mobile_permissions_btnNotNow)

        // Compared with the forced screen, this passes different tracking strings and true instead
        // of false for the boolean flag.
        val buttonCreator = createButtonGroupCreator(
            primaryButtonText,
            secondaryButtonText,
            "active",
            "dismiss",
            true,
            primaryButtonAction = {
                explanatoryAccepted = true
                this@ExplanatoryModalPermissionsRequesterActivity.trackModalAction(MelidataTrackerHelper.ActionModal.GO)
                this@ExplanatoryModalPermissionsRequesterActivity.proceedToRequest()
            },
            secondaryButtonAction = {
                this@ExplanatoryModalPermissionsRequesterActivity.onDismiss()
            }
        )

        addButtonGroup(overlayView, buttonCreator, binding.layout.id)
    }

    final override fun onBackPressed() {
        super.onBackPressed()
        // Back press runs the default handling first, then reports the dismissal the same way as
        // the secondary button.
        onDismiss()
    }
}
