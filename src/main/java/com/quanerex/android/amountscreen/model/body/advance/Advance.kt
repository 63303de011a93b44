/*
 * Body row holding advance ranges; it reports them for tracking and builds an AdvanceLayout bound
 * to itself.
 */
package com.quanerex.android.amountscreen.model.body.advance

import android.content.Context
import android.view.View
import com.quanerex.android.amountscreen.integration.model.body.advance.AdvanceRange
import com.quanerex.android.amountscreen.model.body.BodyRow
import com.quanerex.android.amountscreen.model.body.BodyRowType
import com.quanerex.android.amountscreen.presentation.section.body.advance.AdvanceLayout
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Advance(
    val ranges: List<AdvanceRange>
) : BodyRow {
    /**
     * type is fixed per class, so it stays out of the parcel and the initializer restores it after
     * unparcelling.
     */
    @IgnoredOnParcel
    override val type = BodyRowType.ADVANCE

    override fun getTrackingData(): Map<String, Any> = mapOf(
        "type" to BodyRowType.ADVANCE.typeName,
        "ranges" to ranges.map { it.getTrackingData() }
    )

    /**
     * The interface declares the result nullable, but this implementation always returns a new
     * layout.
     */
    override fun mapToView(context: Context): View? = AdvanceLayout(context).apply {
        bindAdvance(this@Advance)
    }
}
