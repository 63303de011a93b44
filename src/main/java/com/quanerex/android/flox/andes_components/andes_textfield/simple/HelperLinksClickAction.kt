/*
 * Fires the event of the simple text field's helper link at the clicked position. getOrNull turns
 * an out-of-range index into null, so that click, like a link without an event, does nothing.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.simple

import com.quanerex.android.flox.andes_components.andes_textfield.simple.model.HelperLinks
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class HelperLinksClickAction(private val links: List<HelperLinks>, private val performEvent: (FloxEvent<*>) -> Unit) : (Int) -> Unit {

    override fun invoke(index: Int) {
        links.getOrNull(index)?.event?.run { performEvent(this) }
    }
}
