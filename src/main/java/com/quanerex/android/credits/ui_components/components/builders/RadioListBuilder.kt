/*
 * Applies list settings, then rows, to a RadioListView, throwing IllegalStateException when rows
 * are null. rowStyle is uppercased and resolved with RadioListStyle.valueOf, so an unknown name
 * throws.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.models.PaddingModel
import com.quanerex.android.credits.ui_components.components.models.RadioListStyle
import com.quanerex.android.credits.ui_components.components.views.RadioListView

internal class RadioListBuilder {

    var rows: ArrayList<Any>? = null
    /**
     * These empty-string defaults are non-null, so their setters receive "" unless set to null.
     */
    var backgroundColor: String? = ""
    var withPadding: Boolean? = true
    var rowStyle: String = "NONE"
    var rowSeparation: String? = ""
    var multiLine: Boolean = false
    var radioSpacing: String? = ""
    var rowPadding: PaddingModel? = null

    // RadioListBuilder specific use
    var preselectionMap: Map<String, Any>? = null
    var preselectedKey: String? = null

    fun buildWith(view: RadioListView) {
        val rows = rows ?: error("Rows of radio buttons is needed for RadioListView")

        view.setRowStyle(RadioListStyle.valueOf(rowStyle.uppercase()))
        view.setWithMultiLine(multiLine)
        backgroundColor?.let { view.setBackgroundColor(it) }
        withPadding?.let { view.setWithPadding(it) }
        rowSeparation?.let { view.setRowSeparation(it) }
        radioSpacing?.let { view.setRadioControlSpacing(it) }
        rowPadding?.let { view.setWithRowPadding(it) }

        // Example: the key's map value "2" with 3 rows gives index 2; "3", a non-string or a
        // missing entry gives null, which is still passed on.
        preselectedKey?.let { key ->
            val index = preselectionMap
                ?.get(key)
                ?.let { it as? String }
                ?.toIntOrNull()
                ?.takeIf { it in rows.indices }

            view.setPreselectedIndex(index)
        }

        view.setRows(rows)
    }
}
