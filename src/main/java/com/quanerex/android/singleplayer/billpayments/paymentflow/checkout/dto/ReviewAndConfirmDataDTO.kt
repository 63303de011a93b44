/*
 * Groups the optional review-and-confirm screen, schedule data and footer color style into one
 * object that is both Parcelable and Serializable. In the Parcel, screen and scheduleData go in by
 * Java serialization and footerBackground in its own Parcelable form. createFromParcel reads them
 * back in exactly that order.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesColorStyles
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class ReviewAndConfirmDataDTO(
    val screen: ReviewAndConfirmScreenDTO?,
    val scheduleData: ReviewAndConfirmScheduleData?,
    val footerBackground: AndesColorStyles?
) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(writeTo: Parcel, flags: Int) {
        writeTo.writeSerializable(screen)
        writeTo.writeSerializable(scheduleData)
        // writeParcelable records the class along with the content and accepts null, so a missing
        // footer style round-trips as null.
        writeTo.writeParcelable(footerBackground, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewAndConfirmDataDTO> =
            object : Parcelable.Creator<ReviewAndConfirmDataDTO> {
                // This covers the deprecated readSerializable and readParcelable overloads. The
                // nullable casts let null screen or schedule data come back as null, and the class
                // loader lets readParcelable find the AndesColorStyles class.
                @Suppress("DEPRECATION")
                override fun createFromParcel(source: Parcel): ReviewAndConfirmDataDTO =
                    ReviewAndConfirmDataDTO(
                        source.readSerializable() as ReviewAndConfirmScreenDTO?,
                        source.readSerializable() as ReviewAndConfirmScheduleData?,
                        source.readParcelable(ReviewAndConfirmDataDTO::class.java.classLoader)
                    )
                override fun newArray(size: Int): Array<ReviewAndConfirmDataDTO?> = arrayOfNulls(size)
            }
        /**
         * Changing this value breaks deserialization of instances already written with Java
         * serialization.
         */
        private const val serialVersionUID = 745321574169855L
    }
}
