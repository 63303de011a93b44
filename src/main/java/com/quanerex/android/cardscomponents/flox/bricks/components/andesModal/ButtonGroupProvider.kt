/*
 * Wraps one AndesModalGroupContent, already built with its button group and content index, and
 * serves it through AndesButtonGroupCreator whenever the modal asks for its buttons.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.andesModal

import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.andesui.modal.common.AndesModal2

// Every kind hands back the same prepared button group content.
internal class ButtonGroupProvider(
    private val modal: AndesModalGroupContent,
    private val kind: Int,
) : AndesButtonGroupCreator {
    /**
     * The andesModal argument is never read, and every call returns the same stored instance.
     */
    override fun create(andesModal: AndesModal2): AndesModalGroupContent {
        when (kind) {
            0 -> {
                return modal
            }

            1 -> {
                return modal
            }

            2 -> {
                return modal
            }

            3 -> {
                return modal
            }

            else -> {
                return modal
            }
        }
    }
}
