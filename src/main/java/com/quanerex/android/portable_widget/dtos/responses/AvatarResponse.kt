/*
 * Holds avatar data that Gson parses from JSON: image URL, initials, visibility, link, request
 * delay, user id, badge, and optional accessibility and experiment objects. Android components
 * pass it between each other as a Parcelable. Each nullable field that is not a string is written
 * behind a 1/0 presence flag, and createFromParcel must read the fields in exactly the order
 * writeToParcel writes them. requestDelay is the only var, so it can be changed after
 * construction.
 */
package com.quanerex.android.portable_widget.dtos.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.Experiment

@Model
data class AvatarResponse(
    val accessibility: Accessibility? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val initials: String? = null,
    @SerializedName("is_visible")
    val isVisible: Boolean? = false,
    val link: String? = null,
    @SerializedName("request_delay")
    var requestDelay: Long? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("image_badge")
    val imageBadge: String? = null,
    val experiment: Experiment? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        accessibility?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(imageUrl)
        parcel.writeString(initials)
        // A Boolean takes two ints: true writes 1,1, false writes 1,0, and null writes a single 0.
        // The isVisible reader mirrors this, so a parcelled null stays null instead of becoming
        // the false default.
        isVisible?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(link)
        requestDelay?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(userId)
        parcel.writeString(imageBadge)
        // experiment is written last. A field added after it must take the same position in
        // createFromParcel, or every later read shifts.
        experiment?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    class AvatarResponseCreator : Parcelable.Creator<AvatarResponse> {
        override fun createFromParcel(parcel: Parcel) = AvatarResponse(
            accessibility = parcel.run {
                if (readInt() == 0) {
                    null
                } else {
                    Accessibility.CREATOR.createFromParcel(parcel)
                }
            },
            imageUrl = parcel.readString(),
            initials = parcel.readString(),
            isVisible = parcel.run { if (readInt() == 0) null else readInt() != 0 },
            link = parcel.readString(),
            requestDelay = parcel.run { if (readInt() == 0) null else readLong() },
            userId = parcel.readString(),
            imageBadge = parcel.readString(),
            experiment = parcel.run {
                if (readInt() == 0) {
                    null
                } else {
                    Experiment.CREATOR.createFromParcel(parcel)
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<AvatarResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarResponse> = AvatarResponseCreator()
    }
}
