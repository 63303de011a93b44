package com.quanerex.android.congrats.model.remedies.highrisk

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.row.BodyRowType
import com.quanerex.android.congrats.model.row.mapToViewWithSpan
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A remedy row for a payment held as high risk: the message telling the user what to do, the kind
 * of high-risk remedy ([highRiskType], tracked as the remedy type) and the button that starts it.
 */
@Parcelize
data class HighRiskRow(
    val message: String,
    val highRiskType: String,
    val button: Button,
    override val accessibility: String? = null
) : BodyRow {

    @IgnoredOnParcel
    override val type = BodyRowType.HIGH_RISK

    override val trackingData: Map<String, Any>
        get() = mapOf(
            "identifier" to type.typeName.lowercase(),
            "remedy_type" to highRiskType,
            "button" to button.action.trackingData
        )

    /**
     * The view-based screen shows the message with the remedy's button below it.
     */
    override fun mapToView(fragment: Fragment): View? =
        mapToViewWithSpan(fragment) {
            val context = it.requireContext()
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(AndesTextView(context).apply { text = message })
                addView(button.toAndesButton(context))
                accessibility?.let { description -> contentDescription = description }
            }
        }
}
