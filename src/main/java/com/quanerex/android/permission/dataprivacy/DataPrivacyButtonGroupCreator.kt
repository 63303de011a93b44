/*
 * Supplies the modal's button area, a LOUD primary and a QUIET secondary AndesButton stacked
 * vertically, each forwarding clicks to its optional PermissionCallback. Both buttons are also
 * stored on the owning DataPrivacyModal, and the returned group is built by reading those stored
 * fields back, so the modal and the group share the same button instances.
 */
package com.quanerex.android.permission.dataprivacy

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.permission.PermissionCallback

internal class DataPrivacyButtonGroupCreator(
    private val modal: DataPrivacyModal,
    private val activity: FragmentActivity,
    private val primaryButtonText: String,
    private val primaryAction: PermissionCallback?,
    private val secondaryButtonText: String,
    private val secondaryAction: PermissionCallback?
): AndesButtonGroupCreator {
    override fun a(
        modalInterface: com.quanerex.android.andesui.modal.common.b
    ): com.quanerex.android.andesui.modal.common.a {

        val primaryAndesButton = AndesButton(
            context = activity,
            text = primaryButtonText,
            hierarchy = AndesButtonHierarchy.LOUD
        )
        // A null action leaves the button clickable but doing nothing.
        primaryAndesButton.setOnClickListener { primaryAction?.onComplete() }

        modal.primaryButton = primaryAndesButton

        val secondaryAndesButton = AndesButton(
            context = activity,
            text = secondaryButtonText,
            hierarchy = AndesButtonHierarchy.QUIET
        )
        secondaryAndesButton.setOnClickListener { secondaryAction?.onComplete() }

        modal.secondaryButton = secondaryAndesButton

        return com.quanerex.android.andesui.modal.common.a(
            AndesButtonGroup(
                activity,
                listOf(modal.primaryButton, modal.secondaryButton) as List<AndesButton>,
                distribution = AndesButtonGroupDistribution.VERTICAL
            ),
            0
        )
    }
}
