package com.quanerex.android.amountscreen.model.body.dropdown

import android.content.Context
import android.view.View
import com.quanerex.android.amountscreen.model.body.BodyRow
import com.quanerex.android.amountscreen.model.body.BodyRowType
import com.quanerex.android.amountscreen.presentation.section.body.dropdown.DropdownView
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A reason picker: [prefixLabel] and the chosen item's title (or [placeholder]) in a row that opens
 * [bottomSheet].
 */
@Parcelize
data class Dropdown(
    val prefixLabel: String? = null,
    val placeholder: String? = null,
    val bottomSheet: BottomSheet
) : BodyRow {

    @IgnoredOnParcel
    override val type = BodyRowType.DROPDOWN

    override fun getTrackingData(): Map<String, Any> = buildMap {
        put("type", BodyRowType.DROPDOWN.typeName)
        prefixLabel?.let { put("prefix_label", it) }
        placeholder?.let { put("placeholder", it) }
        put("bottom_sheet", bottomSheet.getTrackingData())
    }

    override fun mapToView(context: Context): View = DropdownView(context).apply {
        bindDropdown(this@Dropdown)
    }
}
