/*
 * Holds the settings for a card modal and turns them into an AndesModalCardDefaultFragment. Title,
 * subtitle and image go into an AndesModalContent, and the variation and dismissible flag are
 * passed to a builder. When actions are present, they become buttons through ActionButtonsCreator,
 * which receives the same context and listener.
 */
package com.mercadopago.android.multiplayer.commons.modal

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions

data class CardModalContent(val title: String?, val subtitle: String? = "", val image: Drawable? = null,
                            val variation: AndesModalCardContentVariation = AndesModalCardContentVariation.NONE,
                            val dismissible: Boolean = false, val actions: List<Actions>? = null,
                            val actionListener: ModalListener? = null, val context: Context) {

    fun createFragment(): AndesModalCardDefaultFragment {
        val content = AndesModalContent(title, subtitle) { image }
        val builder = com.quanerex.android.andesui.modal.a.b(content)
        builder.c(variation)
        builder.a = dismissible
        // With null actions no button creator is set at all. An empty list still gets a creator,
        // which builds a group with no buttons.
        actions?.let {
            builder.b = ActionButtonsCreator(it, context, actionListener)
        }
        return builder.a()
    }

}
