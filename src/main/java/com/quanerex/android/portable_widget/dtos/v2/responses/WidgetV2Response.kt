/*
 * Models a widget response made of an optional user id and an optional list of SectionData, both
 * read from JSON, and makes it Parcelable. writeToParcel writes the id and then the list. The
 * creator reads them back in the same order. Each section is written by SectionData's own
 * writeToParcel and read by SectionData.CREATOR, so that class defines the bytes between the list
 * size and the next section.
 */
package com.quanerex.android.portable_widget.dtos.v2.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.v2.SectionData

@Model
data class WidgetV2Response(

    @SerializedName("user_id") val userId: String? = null,
    val sections: List<SectionData>? = null

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetV2Response> = WidgetV2ResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // The section list is written as a presence flag, then its size and items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.userId)
        if (sections != null) {
            dest.writeInt(1)
            dest.writeInt(sections!!.size)
            sections!!.forEach {
                it.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    class WidgetV2ResponseCreator : Parcelable.Creator<WidgetV2Response> {

        override fun createFromParcel(parcel: Parcel): WidgetV2Response {
            // The user id is read first because it was written first. The int that follows decides
            // between null and a list.
            return WidgetV2Response(                    parcel.readString()                      ,                     if(parcel.readInt() == 0 ){
                    null
                } else{
                    // The labelled lambda is invoked at once so the list can be built inside an
                    // expression. A size of 0 yields an empty list rather than null, which keeps
                    // empty and absent lists distinct. For example, flag 1 followed by size 2
                    // reads two sections in their written order.
                    array@{
                    val size = parcel.readInt()
                    val list = ArrayList<SectionData >(size)
                    for (index in 0 until size) {
                        val section = SectionData.CREATOR.createFromParcel(parcel)
                        list.add(section)
                    }
                    return@array list
                }.invoke()
                }               )
        }

        override fun newArray(size: Int): Array<WidgetV2Response?> {
            return arrayOfNulls(size)
        }
    }
}
