/*
 * Holds optional invitation, fiscal document and social token strings plus a recovery flag, nested
 * inside RMUContextualData. The four nullable strings and the flag are written to the parcel in
 * declaration order, and the creator reads them back in that same order. Adding or reordering a
 * field needs both sides changed together, or every later value is misread.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class RMUContextualParameters(
    @SerializedName("invitation_id")
    public val invitationId: String?,
    @SerializedName("invitation_flow")
    public val invitationFlow: String?,
    @SerializedName("fiscal_document_id")
    public val fiscalDocumentId: String? = null,
    @SerializedName("social_token")
    public val socialToken: String? = null,
    @SerializedName("from_recovery")
    public val fromRecovery: Boolean = false
) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(destination: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it as null, so these optional
        // values survive the round trip without any extra marker.
        destination.writeString(invitationId)
        destination.writeString(invitationFlow)
        destination.writeString(fiscalDocumentId)
        destination.writeString(socialToken)
        // The flag is stored as an int: true.compareTo(false) gives 1 and false.compareTo(false)
        // gives 0. The creator maps any non-zero int back to true.
        destination.writeInt(fromRecovery.compareTo(false))
    }

    public class ContextualParametersCreator : Parcelable.Creator<RMUContextualParameters> {
        public override fun createFromParcel(source: Parcel): RMUContextualParameters {
            return RMUContextualParameters(
                invitationId = source.readString(),
                invitationFlow = source.readString(),
                fiscalDocumentId = source.readString(),
                socialToken = source.readString(),
                fromRecovery = source.readInt() != 0
            )
        }

        public override fun newArray(size: Int): Array<RMUContextualParameters?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RMUContextualParameters> = ContextualParametersCreator()
    }
}
