/*
 * Holds an output string, a title and a list of options. It writes them to a Parcel as two
 * strings, an int count, and then each option's own data one after another. createFromParcel reads
 * the count first so it knows how many times to call Option.CREATOR.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.expressmoney.model.entities.Option
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "options_selector")
data class OptionSelector(
    val output: String,
    val title: String,
    val options: List<Option>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(output)
        parcel.writeString(title)
        // Size first, then each option without a presence marker
        parcel.writeInt(options.size)
        options.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<OptionSelector> {

        /**
         * An empty list writes count 0 and reads back as an empty ArrayList. A null output or
         * title makes requireNotNull throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            val output = requireNotNull(readString())
            val title = requireNotNull(readString())
            val size = readInt()
            val options = ArrayList<Option>(size)
            repeat(size) { options.add(Option.CREATOR.createFromParcel(this)) }
            OptionSelector(output, title, options)
        }

        override fun newArray(size: Int): Array<OptionSelector?> = arrayOfNulls(size)
    }
}
