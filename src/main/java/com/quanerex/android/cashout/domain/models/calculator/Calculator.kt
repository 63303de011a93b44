/*
 * Holds the cashout calculator's status, deeplink, title, bottom sheet, primary button, input
 * calculator, amount field, tracking data and presets, and serializes them to an Android Parcel.
 * writeToParcel writes the three strings first. It then writes each nested object as a 0/1
 * presence int followed by that object's own writeToParcel output, and writes the presets list
 * last as flag, size and items. CalculatorCreator reads the same sequence back through each nested
 * type's CREATOR, so adding, removing or reordering a field means changing both methods the same
 * way.
 */
package com.quanerex.android.cashout.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.cashout.domain.models.BottomSheet
import com.quanerex.android.cashout.domain.models.Button
import com.quanerex.android.cashout.domain.models.Track
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Calculator(

    val status: String?,

    val deeplink: String?,

    val title: String?,

    val bottomSheet: BottomSheet?,

    val primaryButton: Button?,

    val inputCalculator: InputCalculator?,

    val amountField: AmountField?,

    val track: Track?,

    val presets: List<Preset>?

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(deeplink)
        dest.writeString(title)

        // Each nested object sits behind a flag so the reader knows whether its bytes follow, and
        // a null bottom sheet writes only 0.
        if (bottomSheet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bottomSheet.writeToParcel(dest, flags)
        }
        if (primaryButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            primaryButton.writeToParcel(dest, flags)
        }
        if (inputCalculator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            inputCalculator.writeToParcel(dest, flags)
        }
        if (amountField == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            amountField.writeToParcel(dest, flags)
        }
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
        if (presets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count is written before the items so the reader's repeat loop knows how many
            // Preset records to consume.
            dest.writeInt(presets.size)
            for (presets_item in presets) {
                presets_item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Calculator> = CalculatorCreator()
    }

    class CalculatorCreator : Parcelable.Creator<Calculator> {
        /**
         * Kotlin evaluates these arguments left to right, so the reads happen in
         * constructor-parameter order, and that order must equal the write order above.
         */
        override fun createFromParcel(source: Parcel) = Calculator(
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else BottomSheet.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else Button.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else InputCalculator.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else AmountField.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else Track.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else {
                val presets = mutableListOf<Preset>()
                repeat(source.readInt()) {
                    presets.add(Preset.CREATOR.createFromParcel(source))
                }
                presets
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<Calculator?>(size)
    }
}
