package com.quanerex.android.congrats.model.row.message

import android.view.View
import androidx.fragment.app.Fragment
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.row.BodyRowType
import com.quanerex.android.congrats.model.row.mapToViewWithSpan
import com.quanerex.android.congrats.presentation.ui.components.row.message.MessageRow2
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A plain paragraph of text in the feedback screen's body.
 */
@Parcelize
data class MessageRow(
    val text: String,
    override val accessibility: String? = null
) : BodyRow {

    @IgnoredOnParcel
    override val type = BodyRowType.MESSAGE

    override val trackingData: Map<String, Any>
        get() = mapOf("identifier" to type.typeName.lowercase())

    override fun mapToView(fragment: Fragment): View? =
        mapToViewWithSpan(fragment) {
            val context = it.requireContext()
            MessageRow2(context).apply {
                val message = AndesTextView(context)
                message.text = this@MessageRow.text
                accessibility?.let { description -> message.contentDescription = description }
                textView = message
                addView(message)
            }
        }
}
