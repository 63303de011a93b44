/*
 * Builds a vertical button group for a modal from a list of button components, turning each into
 * an AndesButton in list order. The group is built inside invoke because each button's
 * ModalActionListener needs the modal interface passed there. Every listener shares one callback,
 * so a click reports its action and may then close that modal.
 */
package com.quanerex.android.one_experience.commons.utils

import android.content.Context

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.c
import com.quanerex.android.andesui.modal.common.b
import com.quanerex.android.andesui.modal.common.d
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.components.ButtonComponent
import com.quanerex.android.one_experience.commons.extensions.config

class ModalButtonGroupBuilder(
    private val context: Context,
    private val buttons: List<ButtonComponent>,
    private val modalFactory: ModalFactory,
    private val onClick: (Action) -> Unit,
) : (d) -> b {

    override fun invoke(andesModalInterface: d): b {
        val buttonGroup = AndesButtonGroup(
            context,
            buttons.map { button ->
                AndesButton(context, null).apply {
                    config(button, ModalActionListener(onClick, button, andesModalInterface))
                }
            },
            c.b,
            AndesButtonGroupDistribution.VERTICAL,
        )
        return b(buttonGroup, 0)
    }
}
