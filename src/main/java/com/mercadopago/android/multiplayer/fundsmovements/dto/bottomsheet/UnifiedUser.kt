/*
 * Carries a user record mapped from JSON by Gson field names and passes it between Android
 * components as a Parcelable. writeToParcel and createFromParcel must handle the same fields in
 * the same order: five strings, then an optional disclaimer behind a presence flag, then an
 * optional boolean behind its own presence flag.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class UnifiedUser(
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("identification")
    val identification: String?,
    @SerializedName("disclaimer")
    val disclaimer: DisclaimerBottomSheet?,
    @SerializedName("authorized_payment")
    val authorizedPayment: Boolean?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<UnifiedUser> {
        override fun createFromParcel(parcel: Parcel): UnifiedUser {
            // Reads in writeToParcel order. A presence int of 0 gives null; otherwise the nested
            // disclaimer is read, or the next int is read as the boolean, where non-zero means
            // true.
            return UnifiedUser(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DisclaimerBottomSheet.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UnifiedUser?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(image)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(identification)

        // Writes 0 for a null disclaimer and 1 otherwise, so the reader knows whether nested
        // disclaimer data follows.
        dest.writeInt(disclaimer?.let { 1 } ?: 0)
        disclaimer?.writeToParcel(dest, flags)

        // Presence flag, then the boolean value as 1/0
        dest.writeInt(authorizedPayment?.let { 1 } ?: 0)
        authorizedPayment?.let { dest.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents() = 0
}
