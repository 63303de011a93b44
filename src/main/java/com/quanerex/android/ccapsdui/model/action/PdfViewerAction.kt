/*
 * Describes a parcelable request to open a PDF viewer, with a bar title, an optional file name and
 * action code, and the document given as either a URL or raw bytes. The secondary constructors
 * take exactly one source and set the other to null. Analytics report a fixed action type.
 */
package com.quanerex.android.ccapsdui.model.action

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PdfViewerAction(
    val actionBarTitle: String,
    val url: String? = null,
    val byteArray: ByteArray? = null,
    val fileName: String? = null,
    val actionCode: Int? = null
) : Action {
    constructor(actionBarTitle: String, url: String, fileName: String? = null, actionCode: Int? = null) : this(
        actionBarTitle = actionBarTitle,
        url = url,
        byteArray = null,
        fileName = fileName,
        actionCode = actionCode
    )

    constructor(actionBarTitle: String, byteArray: ByteArray, fileName: String? = null, actionCode: Int? = null) : this(
        actionBarTitle = actionBarTitle,
        url = null,
        byteArray = byteArray,
        fileName = fileName,
        actionCode = actionCode
    )

    /**
     * The map is rebuilt by the getter on each access and has no backing field, so nothing of it
     * is written to the parcel.
     */
    @IgnoredOnParcel
    override val analyticsData: Map<String, Any>
        get() = mapOf(
            "action_type" to "PDF_VIEWER"
        )

    // Equality and hash code only take the PDF bytes into account.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null class here, so comparing with null returns false.
        if (javaClass != other?.javaClass) return false

        other as PdfViewerAction

        // Arrays are compared by content: two distinct arrays holding the same bytes are equal,
        // both null is equal, and exactly one null is not.
        if (byteArray != null) {
            if (other.byteArray == null) return false
            if (!byteArray.contentEquals(other.byteArray)) return false
        } else if (other.byteArray != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Null bytes hash to 0, which keeps the hash consistent with equals when both arrays are
        // null.
        return byteArray?.contentHashCode() ?: 0
    }
}
