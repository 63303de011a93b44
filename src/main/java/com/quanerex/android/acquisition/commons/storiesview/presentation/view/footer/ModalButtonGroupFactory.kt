/*
 * Builds the footer button group for a modal from the buttons listed in a ModalContent. Each entry
 * becomes an AndesButton whose size and hierarchy Utils converts from the entry's fields, with the
 * entry's title as text, and each button gets a ConfiguratorLambda holding that entry, the
 * incoming model and the context. Buttons keep the order of modalContent.buttons.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.H3
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator.ConfiguratorLambda
import com.quanerex.android.acquisition.commons.storiesview.domain.model.ModalContent
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator

/**
 * Holds one ModalContent and Context, so each call to a builds a new group from the same content.
 */
internal class ModalButtonGroupFactory(private val modalContent: ModalContent, private val context: Context) : AndesButtonGroupCreator {

    /**
     * A null buttonSize reaches Utils.toButtonSize as an empty string, and an empty buttons list
     * passes an empty list to AndesButtonGroup.
     */
    override fun a(model: com.quanerex.android.andesui.modal.common.b): com.quanerex.android.andesui.modal.common.a =
        com.quanerex.android.andesui.modal.common.a(
            AndesButtonGroup(
                context,
                modalContent.buttons.map { button ->
                    AndesButton(
                        context,
                        Utils.toButtonSize(button.buttonSize.orEmpty()),
                        Utils.toButtonHierarchy(button.buttonType),
                        text = button.title
                    ).also { H3.c(it, ConfiguratorLambda(3, button, model, context)) }
                },
                AndesButtonGroupType.a.b,
                // Distribution falls back to vertical when none is given
                AndesButtonGroupDistribution.Companion.a(modalContent.buttonsDistribution ?: "vertical")
            )
        )
}
