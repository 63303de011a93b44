/*
 * Gathers every payload a child entry can carry into one immutable record, with each field
 * nullable.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.component.DefaultComponent
import com.quanerex.android.cash_rails.commons.domain.model.component.IconButtonDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.MessageDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.StepDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.TitleDomain

/**
 * It has one field named after each of the ten ChildType values, but nothing here ties a field to
 * a type, so several fields may be set at once or none at all.
 */
data class ChildDataDomain(
    val title: TitleDomain?,
    val reference: ReferenceDataDomain?,
    val stepList: List<StepDomain>?,
    val action: ActionDomain?,
    val message: MessageDomain?,
    val divider: DefaultComponent?,
    val scheduleList: List<ScheduleDomain>?,
    val footer: FooterDomain?,
    val actionImage: ActionImageDomain?,
    val button: IconButtonDomain?
)
