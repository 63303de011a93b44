package com.quanerex.android.security.attestation.playIntegrity.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Dialog result info.
 *
 * @property resultCode Result code returned by the dialog.
 * @property dialogTypeCode Dialog type code of the dialog which returned the result.
 */
@Model
data class DialogResult(
    @SerializedName("result_code")
    val resultCode: Int,
    @SerializedName("dialog_type_code")
    val dialogTypeCode: Int
) : Parcelable {

    /**
     * The creator reads the two ints in the order writeToParcel writes them, first resultCode,
     * then dialogTypeCode. Swapping either side silently swaps the fields.
     */
    companion object {

        /**
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DialogResult> = object : Parcelable.Creator<DialogResult> {

            override fun createFromParcel(parcel: Parcel): DialogResult {
                return DialogResult(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<DialogResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes data to parcel.
     *
     * @param dest  The parcelable.
     * @param flags The flag for parcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt(dialogTypeCode)
    }

    /**
     * Not used feature.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns this instance as a string.
     *
     * @return this instance as a string.
     */
    override fun toString(): String {
        // These overrides replace the ones the data class would generate, so a new constructor
        // property must be added here by hand.
        return "DialogResult(resultCode=$resultCode, dialogTypeCode=$dialogTypeCode)"
    }

    /**
     * Equality method.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogResult) return false
        if (resultCode != other.resultCode) return false
        if (dialogTypeCode != other.dialogTypeCode) return false
        return true
    }

    /**
     * Hash code.
     */
    override fun hashCode(): Int {
        // Example: resultCode 1 and dialogTypeCode 2 give 31 * 1 + 2 = 33.
        var result = resultCode
        result = 31 * result + dialogTypeCode
        return result
    }
}
