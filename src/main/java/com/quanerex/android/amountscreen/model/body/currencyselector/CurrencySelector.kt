package com.quanerex.android.amountscreen.model.body.currencyselector

import android.content.Context
import android.view.View
import com.quanerex.android.amountscreen.model.body.BodyRow
import com.quanerex.android.amountscreen.model.body.BodyRowType
import com.quanerex.android.amountscreen.presentation.section.body.currencyselector.CurrencySelectorView
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A segmented control with one segment per currency option; the first option starts selected.
 */
@Parcelize
data class CurrencySelector(
    val options: List<CurrencySelectorOption>
) : BodyRow {

    @IgnoredOnParcel
    override val type = BodyRowType.CURRENCY_SELECTOR

    override fun getTrackingData(): Map<String, Any> = mapOf(
        "type" to BodyRowType.CURRENCY_SELECTOR.typeName,
        "options" to options.map { it.getTrackingData() }
    )

    override fun mapToView(context: Context): View = CurrencySelectorView(context).apply {
        bind(this@CurrencySelector)
    }
}
