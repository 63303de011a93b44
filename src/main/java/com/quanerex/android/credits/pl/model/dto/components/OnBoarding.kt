/*
 * Parcelable model for a page_view_component: an ordered list of page keys plus a map from key to
 * page component. writeToParcel and OnBoardingCreator must agree on the layout: the string list
 * first, then the entry count, then alternating key and parcelable pairs. CREATOR is a @JvmField
 * static so Android can find it by reflection.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@ComponentType("page_view_component")
@Model
data class OnBoarding(
    val pagesOrder: List<String>,
    val pages: HashMap<String, Component>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(pagesOrder)
        // The count lets the reader know how many pairs follow. For example, two pages are written
        // as 2, key1, comp1, key2, comp2.
        parcel.writeInt(pages.size)
        for ((key, value1) in pages.entries) {
            parcel.writeString(key)
            parcel.writeParcelable(value1, flags)
        }
    }

    class OnBoardingCreator : Parcelable.Creator<OnBoarding> {

        override fun createFromParcel(parcel: Parcel): OnBoarding {
            val pagesOrder = parcel.createStringArrayList()
            var size = parcel.readInt()
            // The map is typed with nullable values because readParcelable returns a nullable
            // result. It is cast to the declared type afterwards.
            val pages = HashMap<String, Component?>(size)
            while (size != 0) {
                // Keys are read in write order, so a duplicate key would overwrite the earlier
                // entry.
                pages[parcel.readString()] = parcel.readParcelable(OnBoarding::class.java.classLoader)
                size--
            }
            @Suppress("UNCHECKED_CAST")
            val typedPages = pages as HashMap<String, Component>
            return OnBoarding(pagesOrder, typedPages)
        }

        override fun newArray(size: Int): Array<OnBoarding?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = OnBoardingCreator()
    }
}
