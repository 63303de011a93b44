/*
 * Holds the content of a feedback screen: texts, image, color, four optional buttons and tracking
 * data, every field nullable. Gson maps lowercase JSON color keys to the nested enum, which pairs
 * each with a design-system screen color and can pass through a Parcel by its constant name.
 */
package com.quanerex.android.singleplayer.billpayments.feedback.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.info.dto.ScreenTrackDTO

import java.io.Serializable

data class FeedbackDTO(
    val title: String?,
    val message: String?,
    val highlighted: String?,
    val image: Image?,
    val feedbackColor: FeedbackColor?,
    val buttonPrimary: Button?,
    val buttonSecondary: Button?,
    val buttonTertiary: Button?,
    val buttonClose: Button?,
    val flow: String?,
    val trackId: String?,
    val baseUrlTrack: String?,
    val screenTracks: List<ScreenTrackDTO>?
 ): Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps Java-serialized instances readable while the fields stay
         * compatible.
         */
        private const val serialVersionUID = 489423578965489784L
    }

    enum class FeedbackColor(val color: AndesFeedbackScreenColor) : Parcelable {

        @SerializedName("green")
        GREEN(color = AndesFeedbackScreenColor.GREEN),

        @SerializedName("red")
        RED(color = AndesFeedbackScreenColor.RED),

        @SerializedName("orange")
        ORANGE(color = AndesFeedbackScreenColor.ORANGE);

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the constant name, such as "RED", not the JSON key "red"; createFromParcel
            // reads that same form.
            dest.writeString(name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<FeedbackColor> =
                object : Parcelable.Creator<FeedbackColor> {
                    override fun createFromParcel(parcel: Parcel): FeedbackColor {
                        // !! throws on a null string, and valueOf throws IllegalArgumentException
                        // for any name other than the three constants.
                        return valueOf(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<FeedbackColor?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
