/*
 * Gives the modal its action buttons: ActionButtonFactory builds each one from an Action, and this
 * activity attaches a click listener that gets the action, the activity and the value 10.
 */
package com.mercadopago.android.multiplayer.commons.entities.modal.simple.view

import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ActionClickListener
import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action
import com.mercadopago.android.multiplayer.commons.entities.modal.base.view.BaseModalActivity
import com.mercadopago.android.multiplayer.commons.utils.ActionButtonFactory

class SimpleModalActivity : BaseModalActivity() {

    override fun createButton(action: Action): AndesButton {
        val button = ActionButtonFactory.create(action, this)
        // The listener is attached before returning, so callers get a button that already responds
        // to clicks.
        button.setOnClickListener(ActionClickListener(action, this, 10))
        return button
    }
}
