/*
 * Describes one compatibility page: optional title, message and image strings, an optional retry
 * action and a required go-out action, each with its Gson key. writeToParcel and
 * PageCreator.createFromParcel must visit fields in the same order: three strings, an int flag for
 * the retry action, the retry action when present, then the go-out action.
 */
package com.quanerex.android.liveness_detection.liveness.compatibility.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LdCompatibilityPage(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("retry_action")
    val retryAction: LdCompatibilityPageAction?,

    @SerializedName("go_out_action")
    val goOutAction: LdCompatibilityPageAction
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(image)
        // The flag lets the reader know whether a retry record follows; for example, a page
        // without retry writes title, message, image, 0 and then only the go-out action, while one
        // with retry writes 1 and both action records.
        if (retryAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            retryAction.writeToParcel(dest, flags)
        }
        goOutAction.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LdCompatibilityPage> = PageCreator()
    }

    class PageCreator : Parcelable.Creator<LdCompatibilityPage> {
        override fun createFromParcel(dest: Parcel): LdCompatibilityPage {
            return LdCompatibilityPage(
                dest.readString(),
                dest.readString(),
                dest.readString(),
                if (dest.readInt() == 0) {
                    null
                } else {
                    LdCompatibilityPageAction.CREATOR.createFromParcel(dest)
                },
                LdCompatibilityPageAction.CREATOR.createFromParcel(dest)
            )
        }

        override fun newArray(size: Int): Array<LdCompatibilityPage?> {
            return arrayOfNulls(size)
        }
    }
}
