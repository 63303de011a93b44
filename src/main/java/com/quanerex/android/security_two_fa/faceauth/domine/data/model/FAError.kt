/*
 * Carries an error from the face-authentication flow as a throwable that can also pass through an
 * Android Parcel. The lookup methods find the first operation whose code matches and read one
 * field of its data. They fall back to false or null when the list, the entry or the field is
 * missing. writeToParcel and CREATOR must keep the same order: message, flagged code, flagged
 * operation list, deeplink.
 */
package com.quanerex.android.security_two_fa.faceauth.domine.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FAError(
    @SerializedName("message") override val message: String? = null,
    @SerializedName("code") var code: Int? = null,
    @SerializedName("operations") val operations: List<FAOperation>? = null,
    @SerializedName("deeplink") val deeplink: String? = null
) : Throwable(message), Parcelable {

    /**
     * Only the first match counts, so a duplicate code later in the list is ignored; a null list
     * or no match yields false.
     */
    fun isOperationAvailable(operationCode: String) =
        operations?.firstOrNull { it.code == operationCode }?.data?.available ?: false

    /**
     * Returns the matching operation's deeplink string, or null when nothing matches; the two
     * methods below use the same first-match lookup.
     */
    fun isDeeplinkAvailable(operationCode: String) =
        operations?.firstOrNull { it.code == operationCode }?.data?.deeplink

    fun isTransactionIdAvailable(operationCode: String) =
        operations?.firstOrNull { it.code == operationCode }?.data?.transanctionId

    fun isFirstNameAvailable(operationCode: String) =
        operations?.firstOrNull { it.code == operationCode }?.data?.firstname

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val code = code
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
        val operations = operations
        if (operations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size tells createFromParcel how many FAOperation records to read back, and each
            // record writes its own fields in turn.
            dest.writeInt(operations.size)
            for (operation in operations) {
                operation.writeToParcel(dest, flags)
            }
        }
        dest.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAError> = object : Parcelable.Creator<FAError> {
            override fun createFromParcel(parcel: Parcel): FAError {
                val message = parcel.readString()
                val code = if (parcel.readInt() == 0) null else parcel.readInt()
                var operations: ArrayList<FAOperation>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    operations = ArrayList(size)
                    for (i in 0 until size) {
                        operations.add(FAOperation.CREATOR.createFromParcel(parcel))
                    }
                }
                val deeplink = parcel.readString()
                return FAError(message, code, operations, deeplink)
            }

            override fun newArray(size: Int): Array<FAError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
