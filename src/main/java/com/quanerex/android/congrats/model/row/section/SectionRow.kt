package com.quanerex.android.congrats.model.row.section

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.row.BodyRowType
import com.quanerex.android.congrats.model.row.mapToViewWithSpan
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A group of body rows shown one under the other.
 */
@Parcelize
data class SectionRow(
    val rows: List<@RawValue BodyRow>,
    override val accessibility: String? = null
) : BodyRow {

    @IgnoredOnParcel
    override val type = BodyRowType.SECTION

    override val trackingData: Map<String, Any>
        get() = mapOf(
            "identifier" to type.typeName.lowercase(),
            "rows" to rows.map { it.trackingData }.filter { it.isNotEmpty() }
        )

    override fun mapToView(fragment: Fragment): View? =
        mapToViewWithSpan(fragment) {
            LinearLayout(it.requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                accessibility?.let { description -> contentDescription = description }
                rows.forEach { row -> row.mapToView(it)?.let(::addView) }
            }
        }
}
