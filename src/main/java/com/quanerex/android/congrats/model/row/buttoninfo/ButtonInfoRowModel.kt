package com.quanerex.android.congrats.model.row.buttoninfo

import android.view.View
import androidx.fragment.app.Fragment
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.row.BodyRowType
import com.quanerex.android.congrats.model.row.mapToViewWithSpan
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A body row holding one server-driven button.
 */
@Parcelize
data class ButtonInfoRow(
    val button: Button,
    override val accessibility: String? = null
) : BodyRow {

    @IgnoredOnParcel
    override val type = BodyRowType.BUTTON_INFO

    override val trackingData: Map<String, Any>
        get() = mapOf(
            "identifier" to type.typeName.lowercase(),
            "button_title" to button.label,
            "button" to button.trackingData
        )

    override fun mapToView(fragment: Fragment): View? =
        mapToViewWithSpan(fragment) {
            button.toAndesButton(it.requireContext()).apply {
                accessibility?.let { description -> contentDescription = description }
            }
        }
}
