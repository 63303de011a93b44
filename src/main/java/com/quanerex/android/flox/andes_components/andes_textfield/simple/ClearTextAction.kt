/*
 * Callback for the simple text field's clear action. It ignores the text passed in and fires the
 * right-content event, doing nothing when the data or its event is null.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.simple

import com.quanerex.android.flox.andes_components.andes_textfield.simple.model.RightContentData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class ClearTextAction(private val performEvent: (FloxEvent<*>) -> Unit, private val data: RightContentData?) : (String) -> Unit {

    override fun invoke(text: String) {
        data?.event?.run { performEvent(this) }
    }
}
