/*
 * Holds the settings and callbacks for a date picker brick, with both flags set to false by
 * default; DatePickerDateListener reads the two callbacks when a date is chosen.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks.BrickBinder

class DatePickerBrickBuilder {
    var label: String? = null
    var hint: String? = null
    var value: String? = null
    var onSelected: FloxEventAction? = null
    /**
     * DatePickerDateListener invokes this with the picked date as a java.util.Date.
     */
    var onDatePicked: BrickBinder? = null
    var isEnabled: Boolean? = false
    var isRequired: Boolean? = false

    companion object {}
}
