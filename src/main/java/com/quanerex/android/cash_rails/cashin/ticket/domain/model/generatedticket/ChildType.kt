/*
 * Names the six kinds of child a ticket component can hold.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket

internal enum class ChildType {
    TITLE, STEP_LIST, DIVIDER, MESSAGE, ACTION, REFERENCE;

    companion object
}
