/*
 * Builds the button group that a modal shows. It has a LOUD primary button over a TRANSPARENT
 * secondary button, stacked vertically. ButtonFactory creates each button with its own label and
 * tracking id plus the shared dismissible flag. A click hands the AndesModal2 received in
 * buttonGroupContent to the matching action, so each action can act on the modal hosting it.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.mobile_permissions.permissions.helpers.ButtonFactory

/**
 * dismissible sits between the primary and secondary parameters, so positional callers must keep
 * this exact order.
 */
class PermissionsModalButtonGroupCreator(
    private val activity: AbstractPermissionsRequesterActivity,
    private val primaryButtonText: String,
    private val primaryTrackingId: String,
    private val dismissible: Boolean,
    private val secondaryButtonText: String,
    private val secondaryTrackingId: String,
    private val primaryAction: (AndesModal2) -> Unit,
    private val secondaryAction: (AndesModal2) -> Unit
) : AndesButtonGroupCreator {

    /**
     * Every call creates fresh buttons bound to the given modal, and the group is wrapped as
     * AndesModalGroupContent.
     */
    override fun buttonGroupContent(modalInterface: AndesModal2): AndesModalGroupContent {
        return AndesButtonGroup(
            activity, listOf(
                ButtonFactory.createButton(
                    activity,
                    primaryButtonText,
                    AndesButtonHierarchy.LOUD,
                    primaryTrackingId,
                    dismissible
                ) { primaryAction.invoke(modalInterface) },
                ButtonFactory.createButton(
                    activity,
                    secondaryButtonText,
                    AndesButtonHierarchy.TRANSPARENT,
                    secondaryTrackingId,
                    dismissible
                ) { secondaryAction.invoke(modalInterface) }
            ), distribution = AndesButtonGroupDistribution.VERTICAL
        ).let { AndesModalGroupContent(it) }
    }
}
