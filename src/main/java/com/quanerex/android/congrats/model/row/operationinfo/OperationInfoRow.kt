package com.quanerex.android.congrats.model.row.operationinfo

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.row.BodyRowType
import com.quanerex.android.congrats.model.row.mapToViewWithSpan
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A body row describing the operation: a thumbnail, a title and an optional subtitle (for example
 * who was paid and how).
 */
@Parcelize
data class OperationInfoRow(
    val thumbnail: Thumbnail,
    val title: String,
    val subtitle: String? = null,
    override val accessibility: String? = null
) : BodyRow {

    @IgnoredOnParcel
    override val type = BodyRowType.OPERATION_INFO

    override val trackingData: Map<String, Any>
        get() = mapOf("identifier" to type.typeName.lowercase())

    /**
     * The view-based screen shows the title and, below it, the subtitle when there is one.
     */
    override fun mapToView(fragment: Fragment): View? =
        mapToViewWithSpan(fragment) {
            val context = it.requireContext()
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(AndesTextView(context).apply { text = title })
                subtitle?.let { value -> addView(AndesTextView(context).apply { text = value }) }
                accessibility?.let { description -> contentDescription = description }
            }
        }
}
