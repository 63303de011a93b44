/*
 * Describes a PDF viewer action that holds a title plus a url and/or a byteArray, and makes it
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same five fields in the
 * same order, with the action code preceded by a presence flag. equals, hashCode and toString work
 * on the array's content rather than its identity.
 */
package com.quanerex.android.congrats.model.action

import android.os.Parcel
import android.os.Parcelable

data class PdfViewerAction(
    val actionBarTitle: String,
    val url: String? = null,
    val byteArray: ByteArray? = null,
    val fileName: String? = null,
    val actionCode: Int? = null
) : Action {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PdfViewerAction> = object : Parcelable.Creator<PdfViewerAction> {
            override fun createFromParcel(parcel: Parcel): PdfViewerAction {
                return PdfViewerAction(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.createByteArray(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PdfViewerAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(actionBarTitle: String, url: String, fileName: String? = null, actionCode: Int? = null) :
        this(actionBarTitle, url, null, fileName, actionCode)

    constructor(actionBarTitle: String, byteArray: ByteArray, fileName: String? = null, actionCode: Int? = null) :
        this(actionBarTitle, null, byteArray, fileName, actionCode)

    override val type: CongratsAction = CongratsAction.PDF_VIEWER

    override fun getTrackingData(): Map<String, Any?> {
        return mapOf("action_type" to CongratsAction.PDF_VIEWER.actionType)
    }

    /**
     * Equality depends only on byteArray: both arrays are null, or both have the same content. The
     * other fields are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PdfViewerAction
        if (byteArray != null) {
            if (other.byteArray == null) return false
            if (!byteArray.contentEquals(other.byteArray)) return false
        } else if (other.byteArray != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals by hashing only the array content, and gives 0 when byteArray is null.
        return byteArray?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        // contentToString lists the bytes, or prints null when byteArray is null.
        return "PdfViewerAction(actionBarTitle=$actionBarTitle, url=$url, byteArray=${byteArray.contentToString()}," +
            " fileName=$fileName, actionCode=$actionCode)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionBarTitle)
        parcel.writeString(url)
        parcel.writeByteArray(byteArray)
        parcel.writeString(fileName)
        // A presence flag precedes the action code
        if (actionCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actionCode)
        }
    }
}
