/*
 * Holds the optional content of one ticket child; every field is nullable, so a child may carry
 * any mix of title, steps, message, divider, barcode reference and image action, and readers must
 * null-check each one.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket

import com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.generatedticket.MessageDomain2
import com.quanerex.android.cash_rails.commons.domain.model.component.BarCodeDataDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.DefaultComponent
import com.quanerex.android.cash_rails.commons.domain.model.component.StepDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.TitleDomain

internal data class ChildDataDomain(
    val title: TitleDomain?,
    val stepList: List<StepDomain>?,
    val message: MessageDomain2?,
    val divider: DefaultComponent?,
    val reference: BarCodeDataDomain?,
    val imageAction: ImageActionDomain?
)
