/*
 * Holds optional text for a movement row and copies it onto a MovementsRowView in apply, so any
 * field left unset clears the view.
 */
package com.quanerex.android.credit_card.statements.components.builders

import com.quanerex.android.credit_card.statements.components.views.MovementsRowView
import com.quanerex.android.credits.ui_components.components.models.PillModel

open class TransactionRowBuilder {

    var amount: String? = null
    var foreignAmount: String? = null
    var detail: String? = null
    var title: String? = null
    var date: String? = null
    var additionalInfo: String? = null
    var backgroundColor: String? = null
    var pill: PillModel? = null

    fun apply(view: MovementsRowView) {
        // Null strings become empty strings and overwrite whatever the view held; pill is passed
        // through unchanged and may be null.
        view.title = title ?: ""
        view.date = date ?: ""
        view.amount = amount ?: ""
        view.detail = detail ?: ""
        view.additionalInfo = additionalInfo ?: ""
        view.foreignAmount = foreignAmount ?: ""
        view.backgroundColor = backgroundColor ?: ""
        view.pill = pill
    }
}
