/*
 * Carries a loyalty status (progress, title, accessibility text, optional action and image,
 * long-title flag) across Android Parcel boundaries. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order. Any field that is
 * added or moved must therefore be changed on both sides together.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.congrats.customcheckout.model.points.Progress

@Model
data class LoyaltyStatus(
    val progress: Progress?,
    val title: LoyaltyCustomText,
    val accessibilityText: String,
    val action: LoyaltyAction?,
    val img: String?,
    val longTitle: Boolean?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeParcelable stores the concrete class name with the data, so the reader resolves
            // it through this class's class loader.
            writeParcelable(progress, flags)
            title.writeToParcel(this, flags)
            writeString(accessibilityText)
            // A leading int of 0 or 1 marks whether action follows, and the reader tests it before
            // calling LoyaltyAction.CREATOR.
            if (action == null) {
                writeInt(0)
            } else {
                writeInt(1)
                action.writeToParcel(this, flags)
            }
            writeString(img)
            // The nullable Boolean takes up to two ints: null writes 0, true writes 1 then 1, and
            // false writes 1 then 0.
            if (longTitle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (longTitle) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyStatus> = object : Parcelable.Creator<LoyaltyStatus> {
            override fun createFromParcel(parcel: Parcel): LoyaltyStatus {
                return LoyaltyStatus(
                    progress = parcel.readParcelable(LoyaltyStatus::class.java.classLoader),
                    title = LoyaltyCustomText.CREATOR.createFromParcel(parcel),
                    accessibilityText = parcel.readString()!!,
                    action = if (parcel.readInt() == 0) null else LoyaltyAction.CREATOR
                        .createFromParcel(parcel),
                    img = parcel.readString(),
                    longTitle = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LoyaltyStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
