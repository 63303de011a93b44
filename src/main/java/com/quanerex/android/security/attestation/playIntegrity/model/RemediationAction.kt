/*
 * Describes one remediation step: a dialog type code, whether the dialog should be shown, and an
 * optional delay in milliseconds. It can be read from JSON through the serialized field names or
 * moved through a Parcel, where writeToParcel and CREATOR handle the same fields in the same order
 * and mark the nullable delay with a presence int. The companion's code constants feed nameOf,
 * which the dialogTypeName property uses to label each code.
 */
package com.quanerex.android.security.attestation.playIntegrity.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Remediation action.
 *
 * @property dialogTypeCode The dialog type code of the action.
 * @property shouldShowDialog Flag indicating whether the dialog should be displayed.
 * @property delayMs Delay in milliseconds.
 */
@Model
data class RemediationAction(
    @SerializedName("dialog_type_code")
    val dialogTypeCode: Int,
    @SerializedName("should_show_dialog")
    val shouldShowDialog: Boolean,
    @SerializedName("delay_ms")
    val delayMs: Long?
) : Parcelable {

    /**
     * Name of the dialog type code.
     */
    val dialogTypeName: String
        get() = nameOf(dialogTypeCode)

    companion object {

        // Dialog type codes.
        const val NO_DIALOG = 0
        // Values 0 through 5 are the codes nameOf recognizes, so adding a code needs a matching
        // branch there.
        const val GET_LICENSED = 1
        const val CLOSE_UNKNOWN_ACCESS_RISK = 2
        const val CLOSE_ALL_ACCESS_RISK = 3
        const val GET_INTEGRITY = 4
        const val GET_STRONG_INTEGRITY = 5

        /**
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RemediationAction> = object : Parcelable.Creator<RemediationAction> {

            override fun createFromParcel(parcel: Parcel): RemediationAction {
                // Fields are read in the order writeToParcel writes them, and a presence int of 0
                // yields a null delay without reading a long, so both sides must stay in step.
                return RemediationAction(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<RemediationAction?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Names of dialog type codes.
         */
        fun nameOf(i: Int): String = when {
            // Codes outside 0 to 5 reach the else branch, so 7 gives UNKNOWN_DIALOG_TYPE_7.
            i == NO_DIALOG -> "NO_DIALOG"
            i == GET_LICENSED -> "GET_LICENSED"
            i == CLOSE_UNKNOWN_ACCESS_RISK -> "CLOSE_UNKNOWN_ACCESS_RISK"
            i == CLOSE_ALL_ACCESS_RISK -> "CLOSE_ALL_ACCESS_RISK"
            i == GET_INTEGRITY -> "GET_INTEGRITY"
            i == GET_STRONG_INTEGRITY -> "GET_STRONG_INTEGRITY"
            else -> "UNKNOWN_DIALOG_TYPE_$i"
        }
    }

    /**
     * Writes data to parcel.
     *
     * @param dest  The parcelable.
     * @param flags The flag for parcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dialogTypeCode)
        dest.writeInt(if (shouldShowDialog) 1 else 0)
        // A leading 0 or 1 records whether a long follows, which lets createFromParcel restore
        // null, so a 250 ms delay writes 1 and then 250.
        if (delayMs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(delayMs)
        }
    }

    /**
     * Not used feature.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemediationAction) return false
        if (dialogTypeCode != other.dialogTypeCode) return false
        if (shouldShowDialog != other.shouldShowDialog) return false
        if (delayMs != other.delayMs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dialogTypeCode
        result = 31 * result + shouldShowDialog.hashCode()
        // A null delay adds 0, which is consistent with equals treating two null delays as equal.
        result = 31 * result + (delayMs?.hashCode() ?: 0)
        return result
    }
}
