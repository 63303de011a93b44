/*
 * Holds the settings for a card-style modal dialog and gives it hand-written value equality,
 * hashing and text form. The callbacks take part in all three, so two configs built with separate
 * lambda instances compare unequal even when the lambdas do the same thing.
 */
package com.mercadopago.android.point_ui.components.modals.data

import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation

class ModalDialogConfig(
    val content: List<Triple<String, String, Int>>,
    val buttonsConfig: List<ButtonModalDialogConfig>,
    val isDismissible: Boolean? = true,
    val onDismissCallback: (() -> Unit)? = {},
    val onModalShowCallback: (() -> Unit)? = {},
    val contentVariation: AndesModalCardContentVariation = AndesModalCardContentVariation.IMAGE
) {

    // Folds in each field in the order equals checks them, multiplying by 31 and counting a null
    // nullable field as 0; for instance, a content hash of 1 and a button hash of 2 give 31 * 1 +
    // 2 = 33 after the second step.
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + buttonsConfig.hashCode()
        result = 31 * result + (isDismissible?.hashCode() ?: 0)
        result = 31 * result + (onDismissCallback?.hashCode() ?: 0)
        result = 31 * result + (onModalShowCallback?.hashCode() ?: 0)
        result = 31 * result + contentVariation.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModalDialogConfig) return false
        if (content != other.content) return false
        if (buttonsConfig != other.buttonsConfig) return false
        if (isDismissible != other.isDismissible) return false
        if (onDismissCallback != other.onDismissCallback) return false
        if (onModalShowCallback != other.onModalShowCallback) return false
        return contentVariation == other.contentVariation
    }

    override fun toString(): String {
        return "ModalDialogConfig(content=$content, buttonsConfig=$buttonsConfig, isDismissible=$isDismissible, onDismissCallback=$onDismissCallback, onModalShowCallback=$onModalShowCallback, contentVariation=$contentVariation)"
    }
}
