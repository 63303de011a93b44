/*
 * Defines the base button action: id, label, style hierarchy, optional icon, enabled flag and a
 * Type tag fixed by each subclass.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import java.util.Locale

open class Action(
    open val id: String,
    open val text: String,
    open val hierarchy: AndesButtonHierarchy,
    open val icon: String?,
    open val enabled: Boolean,
    val type: Type
) {
    enum class Type {
        NAVIGATE,
        CLOSE,
        OPEN_MODAL,
        CLOSE_MODAL,
        SUBMIT,
        NONE;

        /**
         * OPEN_MODAL prints as open_modal; Locale.ROOT keeps the result independent of the device
         * language.
         */
        override fun toString(): String {
            return this.name.lowercase(Locale.ROOT)
        }
    }

}
