/*
 * Clear-action callback for the split text field. The received text is not used; the right-content
 * event is performed if both the data and its event exist.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.split

import com.quanerex.android.flox.andes_components.andes_textfield.simple.model.RightContentData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class ClearTextAction(private val performEvent: (FloxEvent<*>) -> Unit, private val data: RightContentData?) : (String) -> Unit {

    override fun invoke(text: String) {
        data?.event?.run { performEvent(this) }
    }
}
