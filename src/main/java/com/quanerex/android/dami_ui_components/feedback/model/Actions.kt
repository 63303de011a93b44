package com.quanerex.android.dami_ui_components.feedback.model

import kotlinx.parcelize.parcelableCreator
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.dami_ui_components.feedback.commons.FeedbackScreenButtonDistribution
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track

@Keep
@Generated
data class Actions(
    val distribution: FeedbackScreenButtonDistribution,
    val buttons: List<ButtonsItem>?,
    val closeCallback: CloseCallback?
) : Parcelable {
    @Keep
    @Generated
    data class CloseCallback(
        val deeplink: String?,
        val intent: Intent?,
        val track: Track?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(deeplink)
            dest.writeParcelable(intent, flags)
            if (track == null) dest.writeInt(0)
            else { dest.writeInt(1); track.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CloseCallback> = object : Parcelable.Creator<CloseCallback> {
                override fun createFromParcel(parcel: Parcel): CloseCallback {
                    return CloseCallback(
                        deeplink = parcel.readString(),
                        intent = parcel.readParcelable(CloseCallback::class.java.classLoader),
                        track = if (parcel.readInt() == 0) null else parcelableCreator<Track>().createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<CloseCallback?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(distribution.name)
        // A list is written as a presence marker, then its size and items
        if (buttons == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(buttons.size); buttons.forEach { it.writeToParcel(dest, flags) } }
        if (closeCallback == null) dest.writeInt(0)
        else { dest.writeInt(1); closeCallback.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Actions> = object : Parcelable.Creator<Actions> {
            override fun createFromParcel(parcel: Parcel): Actions {
                return Actions(
                    distribution = FeedbackScreenButtonDistribution.valueOf(parcel.readString()!!),
                    buttons = if (parcel.readInt() == 0) null else MutableList(parcel.readInt(), { ButtonsItem.CREATOR.createFromParcel(parcel) }),
                    closeCallback = if (parcel.readInt() == 0) null else Actions.CloseCallback.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Actions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
