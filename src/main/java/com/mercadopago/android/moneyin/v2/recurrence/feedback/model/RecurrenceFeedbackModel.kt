package com.mercadopago.android.moneyin.v2.recurrence.feedback.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.FeedbackScreenStatus

@Generated
@Keep
data class RecurrenceFeedbackModel(
    val status: FeedbackScreenStatus,
    @SerializedName("is_closeable") val isCloseable: Boolean,
    val buttons: List<FeedbackButton>,
    val description: Description?,
    val header: String,
    @SerializedName("highlighted_text") val highlightedText: String?,
    val icon: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(status.name)
            writeInt(if (isCloseable) 1 else 0)
            writeInt(buttons.size)
            for (button in buttons) {
                button.writeToParcel(this, flags)
            }
            // A leading 0/1 flag marks whether the description is present.
            val description = description
            if (description == null) {
                writeInt(0)
            } else {
                writeInt(1)
                description.writeToParcel(this, flags)
            }
            writeString(header)
            writeString(highlightedText)
            writeString(icon)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecurrenceFeedbackModel> {
            override fun createFromParcel(parcel: Parcel) =
                RecurrenceFeedbackModel(
                    FeedbackScreenStatus.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt().let { size ->
                        ArrayList<FeedbackButton>(size).apply {
                            repeat(size) { add(FeedbackButton.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    if (parcel.readInt() == 0) null else Description.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<RecurrenceFeedbackModel?>(size)
        }
    }
}
