/*
 * Mutable holder for an action-button group: label, tracking id, event, optional primary and
 * secondary buttons, and a growable button list; it builds nothing itself.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel

internal class ActionButtonsBuilder {

    var label: String? = null
    var trackingId: String? = null
    var event: FloxEventAction? = null
    var primaryButton: EventButtonModel? = null
    var secondaryButton: EventButtonModel? = null
    val buttons = ArrayList<EventButtonModel>()

    companion object
}
