package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons.FeedbackScreenButtonDistribution

@Generated
@Keep
data class Actions(
    val distribution: FeedbackScreenButtonDistribution,
    val buttons: List<ButtonsItem>?,
    val closeCallback: CloseCallback?
) : Parcelable {
    @Generated
    @Keep
    data class CloseCallback(
        val deeplink: String?,
        val intent: Intent?,
        val track: Track?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deeplink)
            parcel.writeParcelable(intent, flags)
            parcel.writeParcelable(track, flags)
        }

        class CloseCallbackCreator : Parcelable.Creator<CloseCallback> {
            override fun createFromParcel(parcel: Parcel): CloseCallback {
                return CloseCallback(
                    deeplink = parcel.readString(),
                    intent = parcel.readParcelable(CloseCallback::class.java.classLoader),
                    track = parcel.readParcelable(CloseCallback::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<CloseCallback?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CloseCallback> = CloseCallbackCreator()
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(distribution.name)
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            buttons.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        if (closeCallback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            closeCallback.writeToParcel(parcel, flags)
        }
    }

    class ActionsCreator : Parcelable.Creator<Actions> {
        override fun createFromParcel(parcel: Parcel): Actions {
            return Actions(
                distribution = FeedbackScreenButtonDistribution.valueOf(parcel.readString()!!),
                buttons = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<ButtonsItem>(size).apply {
                        var count = 0
                        while (count != size) {
                            add(ButtonsItem.CREATOR.createFromParcel(parcel))
                            count++
                        }
                    }
                },
                closeCallback = if (parcel.readInt() == 0) null else CloseCallback.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Actions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Actions> = ActionsCreator()
    }
}
