/*
 * Holds a screen model that can be passed between Android components through a Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them: three strings, then
 * five nested objects and the preset list. Each of those last six is preceded by an int flag,
 * where 0 means null and any other value means the data follows. Changing one side without the
 * other misaligns every later read.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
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
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { BottomSheet.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { Button.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { InputCalculator.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { AmountField.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { Track.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let {
            // Presence flag is followed by the element count
            val size = parcel.readInt()
            // For presets, the write side emits flag 1, then the size, then each element, so two
            // presets become 1, 2, preset, preset; reading rebuilds the list with its capacity set
            // to that size.
            ArrayList<Preset>(size).apply {
                repeat(size) { add(Preset.createFromParcel(parcel)) }
            }
        }
    ) {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status); dest.writeString(deeplink); dest.writeString(title)
        bottomSheet.let { dest.run { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } } }
        primaryButton.let { dest.run { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } } }
        inputCalculator.let { dest.run { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } } }
        amountField.let { dest.run { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } } }
        track.let { dest.run { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } } }
        // A null list writes only 0, while an empty list writes 1 then 0, so a round trip keeps
        // null and empty apart.
        presets.let { dest.run { if (it == null) writeInt(0) else { writeInt(1); writeInt(it.size); it.forEach { preset -> preset.writeToParcel(this, flags) } } } }
    }

    override fun describeContents(): Int = 0

    /**
     * CREATOR is the name the Parcelable machinery looks up; newArray returns slots holding null
     * that the caller fills.
     */
    companion object CREATOR : Parcelable.Creator<Calculator> {
        override fun createFromParcel(parcel: Parcel): Calculator = Calculator(parcel)
        override fun newArray(size: Int): Array<Calculator?> = arrayOfNulls(size)
    }
}
