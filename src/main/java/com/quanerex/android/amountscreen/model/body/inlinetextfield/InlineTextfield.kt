package com.quanerex.android.amountscreen.model.body.inlinetextfield

import android.content.Context
import android.view.View
import com.quanerex.android.amountscreen.model.body.BodyRow
import com.quanerex.android.amountscreen.model.body.BodyRowType
import com.quanerex.android.amountscreen.presentation.section.body.inlinetextfield.InlineTextfieldView
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The free-text reason row: shows [text], or [placeholder] while empty; [bottomSheet] is where the
 * text is typed on the Compose screen.
 */
@Parcelize
data class InlineTextfield(
    val placeholder: String? = null,
    val text: String? = null,
    val bottomSheet: InlineTextfieldBottomSheet? = null
) : BodyRow {

    @IgnoredOnParcel
    override val type = BodyRowType.INLINE_TEXTFIELD

    override fun getTrackingData(): Map<String, Any> = buildMap {
        put("type", BodyRowType.INLINE_TEXTFIELD.typeName)
        placeholder?.let { put("placeholder", it) }
        bottomSheet?.let { put("bottom_sheet", it.getTrackingData()) }
    }

    override fun mapToView(context: Context): View = InlineTextfieldView(context).apply {
        placeholder = this@InlineTextfield.placeholder
        text = this@InlineTextfield.text
    }
}
