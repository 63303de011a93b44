/*
 * Holds the state of an amount-entry row: its input, minimum and maximum limits, optional ranges
 * and text, and a starting value. It can be passed through an Android Parcel, builds a tracking
 * map from its parts, and binds itself to a new AmountFieldView.
 */
package com.quanerex.android.amountscreen.model.body.amountfield

import android.content.Context
import android.view.View
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldRange
import com.quanerex.android.amountscreen.model.body.BodyRow
import com.quanerex.android.amountscreen.model.body.BodyRowType
import com.quanerex.android.amountscreen.presentation.section.body.amountfield.AmountFieldView
import java.math.BigDecimal
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountField(
    val input: AmountFieldInput,
    val maxLimit: AmountFieldLimit,
    val minLimit: AmountFieldLimit,
    val ranges: List<AmountFieldRange>? = null,
    val text: AmountFieldText? = null,
    val initialValue: BigDecimal,
) : BodyRow {
    /**
     * The type is a constant set in the class body rather than in the constructor, so it is left
     * out of the parcel and comes back the same after unparceling.
     */
    @IgnoredOnParcel
    override val type = BodyRowType.AMOUNT_FIELD

    override fun getTrackingData(): Map<String, Any> = buildMap {
        put("type", BodyRowType.AMOUNT_FIELD.typeName)
        put("input", input.trackingData)
        put("max_limit", maxLimit.trackingData)
        put("min_limit", minLimit.trackingData)
        // Ranges and text are added only when they are not null, so the map leaves those keys out
        // instead of holding null values.
        ranges?.let {
            put("ranges", it.map { range -> range.getTrackingData() })
        }
        text?.let {
            put("text", it.trackingData)
        }
        // The raw BigDecimal goes into the map, unlike the other parts, which add their own
        // tracking data.
        put("initial_value", initialValue)
    }

    /**
     * Each call creates a fresh view that is bound to this instance, so no view is cached or
     * reused.
     */
    override fun mapToView(context: Context): View = AmountFieldView(context).apply {
        bindAmountField(this@AmountField)
    }
}
