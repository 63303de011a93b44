/*
 * Builds the button group for a modal from a primary and a secondary button model. Each button
 * view that exists gets a SwitchClickListener that carries the shared tracking and event data and
 * that button's own tracking name. The buttons are collected in order, primary first, and wrapped
 * in a main-type, vertically distributed AndesButtonGroup.
 */
package com.quanerex.android.modalsengine.utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.andesui.snackbar.SwitchClickListener
import com.quanerex.android.modalsengine.model.ModalsEnginePrimaryButton
import com.quanerex.android.modalsengine.model.ModalsEngineSecondaryButton

/**
 * Both listeners receive the same trackingData and eventData maps; only the tracking name and the
 * button model differ between them.
 */
class ModalButtonGroupCreator(
    private val activity: FragmentActivity,
    private val primaryButton: ModalsEnginePrimaryButton,
    private val secondaryButton: ModalsEngineSecondaryButton,
    private val primaryTrackingName: String?,
    private val secondaryTrackingName: String?,
    private val trackingData: HashMap<String, Any?>?,
    private val eventData: HashMap<String, Any?>?,
) : AndesButtonGroupCreator {

    /**
     * Either button may be absent, so the list holds zero, one or two buttons; with neither
     * present, the group is built from an empty list.
     */
    override fun createButtonGroup(modal: AndesModal2): AndesModalGroupContent {
        val buttons = mutableListOf<AndesButton>()
        // The last argument selects the listener's variant: 6 for the primary, 7 for the secondary action
        val firstButton = primaryButton.primaryButton?.apply {
            setOnClickListener(
                SwitchClickListener(
                    activity,
                    primaryButton,
                    trackingData,
                    primaryTrackingName,
                    eventData,
                    6
                )
            )
        }

        // The primary is added before the secondary, so it always comes first when present.
        firstButton?.let {
            buttons.add(it)
        }

        // The actionButton is used only when secondaryButton is null; if both exist, actionButton
        // gets no listener and is not added.
        val secondaryButtonView = secondaryButton.secondaryButton ?: secondaryButton.actionButton
        secondaryButtonView?.let {
            it.setOnClickListener(
                SwitchClickListener(
                    activity,
                    secondaryButton,
                    trackingData,
                    secondaryTrackingName,
                    eventData,
                    7
                )
            )
            buttons.add(it)
        }
        return AndesModalGroupContent(
            AndesButtonGroup(activity, buttons, AndesButtonGroupType.MAIN, AndesButtonGroupDistribution.VERTICAL),
            0
        )
    }
}
