/*
 * Holds a presenter value for a portable widget and moves it between a Bundle and a Parcel. The
 * constructor or create(bundle) sets the value, writeToParcel writes that single string, and the
 * CREATOR's createFromParcel reads it back into a new instance.
 */
package com.quanerex.android.portable_widget.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class PortableWidgetData(
    private var presenter: String? = null,
) : Parcelable {

    /**
     * Overwrites this instance's presenter in place and returns the same object so the call can be
     * chained. If the bundle has no "presenter" key, getString returns null, which getPresenter
     * later reports as an empty string.
     */
    fun create(bundle: Bundle): PortableWidgetData {
        presenter = bundle.getString("presenter")
        return this
    }

    // A missing presenter reads as an empty string.
    fun getPresenter(): String = presenter ?: ""

    override fun describeContents(): Int = 0

    /**
     * Writes exactly one nullable string. createFromParcel below must read the same single string
     * in the same order for the round trip to hold.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(presenter)
    }

    class ParcelCreator : Parcelable.Creator<PortableWidgetData> {
        override fun createFromParcel(source: Parcel): PortableWidgetData =
            PortableWidgetData(source.readString())

        override fun newArray(size: Int): Array<PortableWidgetData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortableWidgetData> = ParcelCreator()
    }
}
