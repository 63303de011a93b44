/*
 * Builds the button area of an Andes modal from the detail-modal data held by the button factory.
 * One button is bound to the primary action and one to the secondary callback, and the two are
 * stacked vertically.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent

internal class ModalButtonGroupCreator(
    private val context: Context,
    private val buttonFactory: ModalButtonFactory,
    private val primaryAction: () -> Unit,
    private val secondaryCallback: () -> Unit
) : AndesButtonGroupCreator {

    override fun createButtonGroup(
        modalInterface: AndesModal2
    ): AndesModalGroupContent {
        return buttonFactory.run {
            // buttonPrimary and buttonSecondary are read from detailModal through these nested run
            // scopes.
            detailModal.run {
                // Each button also gets a lambda that dismisses this modal. createButton may
                // return null, and listOfNotNull drops such a button, so the group holds zero, one
                // or two buttons.
                val primary = ModalButtonFactory.createButton(
                    context,
                    buttonPrimary,
                    primaryAction
                ) { modalInterface.dismiss() }

                val secondary = ModalButtonFactory.createButton(
                    context,
                    buttonSecondary,
                    secondaryCallback
                ) { modalInterface.dismiss() }

                AndesModalGroupContent(
                    AndesButtonGroup(
                        context,
                        listOfNotNull(primary, secondary),
                        distribution = AndesButtonGroupDistribution.VERTICAL
                    ),
                    null
                )
            }
        }
    }
}
