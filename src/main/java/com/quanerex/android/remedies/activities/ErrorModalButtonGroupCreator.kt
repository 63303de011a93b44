/*
 * Builds the button row for an error modal: a single full-width vertical button labelled with the
 * modal's action title, which only dismisses the modal. Both the button and the group are created
 * with the activity's application context.
 */
package com.quanerex.android.remedies.activities

import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.remedies.models.dto.AbstractModel
import com.quanerex.android.remedies.models.dto.ErrorModal
import com.quanerex.android.remedies.presenters.AbstractRemediesPresenter
import com.quanerex.android.remedies.tracking.ActionTracker
import com.quanerex.android.remedies.views.RemedyView

class ErrorModalButtonGroupCreator(
        val activity: AbstractActivity<ViewBinding, RemedyView, AbstractRemediesPresenter, AbstractModel, ActionTracker>,
        val modal: ErrorModal
) : AndesButtonGroupCreator {

    /**
     * Called with the modal instance so the button's click handler can dismiss that exact modal.
     */
    override fun createButtonGroup(modalInterface: AndesModal2): AndesModalGroupContent {
        // The click has no other effect, so any follow-up after the error has to come from
        // whatever happens when the modal is dismissed.
        val button = AndesButton(activity.applicationContext, text = modal.actionTitle).apply {
            setOnClickListener { modalInterface.dismiss() }
        }
        val buttons = listOf(button)
        return AndesModalGroupContent(
                AndesButtonGroup(
                        context = activity.applicationContext,
                        buttons = buttons,
                        distribution = AndesButtonGroupDistribution.VERTICAL
                ),
                null
        )
    }
}
