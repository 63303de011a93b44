/*
 * Models one fixed section row whose payload stays untyped; readers call getData, which hands data
 * and the row's type to WidgetDataConverter.resolveData for conversion.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.data.section.fixed

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.widgetX.data.action.ActionData
import com.quanerex.android.portable_widget.dtos.widgetX.data.section.RowInterface
import com.quanerex.android.portable_widget.utils.WidgetDataConverter
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Model
@Parcelize
data class FixedRow(
    override val id: String? = null,
    val data: @RawValue Any? = null,
    override val action: ActionData? = null,
    override val type: String? = null,
    override val accessibility: Accessibility? = null
) : RowInterface {
    /**
     * Has no backing field, so resolution reruns on each read; cache the result if calling it
     * repeatedly.
     */
    override val getData: Any?
        get() = WidgetDataConverter.resolveData(data, type)
}
