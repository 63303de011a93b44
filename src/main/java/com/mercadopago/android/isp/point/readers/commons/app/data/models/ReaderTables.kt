/*
 * Holds the tables version, tag list and terminal capabilities that Gson reads from the annotated
 * JSON keys; any missing key leaves an empty string or list.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReaderTables(
    @SerializedName("tables_version") val tablesVersion: String = "",
    @SerializedName("list_of_tags") val listOfTags: List<String> = emptyList(),
    @SerializedName("terminal_capabilities") val terminalCapabilities: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
