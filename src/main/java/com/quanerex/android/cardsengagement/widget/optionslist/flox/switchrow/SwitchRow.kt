/*
 * Holds a switch row's icon, label, checked flag and event, and merges partial updates in which
 * only non-null incoming values replace current ones.
 */
package com.quanerex.android.cardsengagement.widget.optionslist.flox.switchrow

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class SwitchRow(
    var icon: String?,
    var label: String?,
    var checked: Boolean?,
    var event: FloxEvent<*>?
) : Updatable<SwitchRow>, Serializable {

    /**
     * This also changes the argument: its null fields are first filled from this row and then
     * copied back, so both objects end equal. A null argument changes nothing.
     */
    override fun update(row: SwitchRow?) {
        row?.run {
            icon = icon ?: this@SwitchRow.icon
            label = label ?: this@SwitchRow.label
            checked = checked ?: this@SwitchRow.checked
            event = event ?: this@SwitchRow.event
            this@SwitchRow.icon = this.icon ?: this@SwitchRow.icon
            this@SwitchRow.label = this.label ?: this@SwitchRow.label
            this@SwitchRow.checked = this.checked ?: this@SwitchRow.checked
            this@SwitchRow.event = this.event ?: this@SwitchRow.event
        }
    }
}
