/*
 * Holds the disclaimer row's button and forwards its taps to the widget listener.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.multiplayer.commons.IdResources
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.listener.ContactsWidgetListener

internal class DisclaimerButtonViewHolder(itemView: View, listener: ContactsWidgetListener?) : RecyclerView.ViewHolder(itemView) {

    val button: AndesButton = itemView.findViewById(IdResources.disclaimer_button_text)

    init {
        // The handler is attached once at creation and reused on every rebind; a null listener
        // makes taps do nothing.
        button.setOnClickListener {
            listener?.onClickDisclaimer()
        }
    }
}
