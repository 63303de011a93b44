/*
 * Takes two optional strings, getText and getColor, and declares itself a RowTitleInterface so it
 * can be passed wherever a row title is expected.
 */
package com.quanerex.android.discovery.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.row.model.RowTitleInterface

@Model
data class MainTitleTopResponse(
    private val getText: String?,
    private val getColor: String?
) : RowTitleInterface {

    override fun getColor(): String {
        TODO("Not yet implemented")
    }

    override fun getText(): String {
        TODO("Not yet implemented")
    }
}
