/*
 * Helper-link click handler for the split text field. It looks up the link by index and performs
 * its event. An out-of-range index yields null from getOrNull instead of throwing, and is skipped.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.split

import com.quanerex.android.flox.andes_components.andes_textfield.simple.model.HelperLinks
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class HelperLinksClickAction(private val links: List<HelperLinks>, private val performEvent: (FloxEvent<*>) -> Unit) : (Int) -> Unit {

    override fun invoke(index: Int) {
        links.getOrNull(index)?.event?.run { performEvent(this) }
    }
}
