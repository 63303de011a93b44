/*
 * Builds the footer for the card modal that CardModalBuilder assembles: a primary button above a
 * transparent secondary one, stacked vertically. Each button gets a ModalButtonClickListener that
 * shares the builder and the modal interface passed to a, and the two are told apart by index 0 or
 * 1. Button texts are read from the builder when a runs, so text set after this creator is
 * constructed still shows.
 */
package com.quanerex.android.authchallenges.components.andes.builder

import android.content.Context
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator

class ButtonGroupCreator(
    private val context: Context,
    private val builder: CardModalBuilder
) : AndesButtonGroupCreator {
    /**
     * Makes a new button group on every call and passes null as the wrapper's second argument.
     */
    override fun a(modalInterface: com.quanerex.android.andesui.modal.common.b) =
        com.quanerex.android.andesui.modal.common.a(
            AndesButtonGroup(
                context,
                listOf(
                    AndesButton(
                        context,
                        text = builder.primaryButtonText
                    ).apply {
                        // Index 0 tags this listener as belonging to the primary button.
                        setOnClickListener(ModalButtonClickListener(builder, modalInterface, 0))
                    },
                    AndesButton(
                        context,
                        hierarchy = AndesButtonHierarchy.TRANSPARENT,
                        text = builder.secondaryButtonText
                    ).apply {
                        // Index 1 tags this listener as belonging to the transparent secondary
                        // button.
                        setOnClickListener(ModalButtonClickListener(builder, modalInterface, 1))
                    }
                ),
                distribution = AndesButtonGroupDistribution.VERTICAL
            ),
            null
        )
}
