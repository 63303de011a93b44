package com.mercadopago.android.moneyin.v2.recurrence.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class Description(
    @SerializedName("highlighted_words")
    val highlightedWords: List<String>?,
    val links: List<String>?,
    val title: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(highlightedWords)
        dest.writeStringList(links)
        dest.writeString(title)
    }

    class DescriptionCreator : Parcelable.Creator<Description> {
        override fun createFromParcel(parcel: Parcel): Description {
            val highlightedWords = parcel.createStringArrayList()
            return Description(
                highlightedWords, parcel.createStringArrayList(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Description?> {
            return arrayOfNulls<Description?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Description> = DescriptionCreator()
    }
}
