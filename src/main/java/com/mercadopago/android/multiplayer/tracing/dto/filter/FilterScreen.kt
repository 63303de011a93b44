/*
 * Describes a filter screen, with its title, icon, action lists and item sections, as Gson reads
 * it from snake_case keys, and carries it through an Android Parcel. The parcel constructor must
 * read fields in the order writeToParcel writes them: action, actions, icon, sections, title,
 * titleFilter. Sections are nested inline using Section's own parcel format.
 */
package com.mercadopago.android.multiplayer.tracing.dto.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions

data class FilterScreen(
    @SerializedName("action_filter")
    val action: String?,
    @SerializedName("actions")
    val actions: List<Actions>?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("sections")
    val sections: List<Section>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("title_filter")
    val titleFilter: String?
) : Parcelable {
    // Lists are stored as a presence flag, then the size, then the elements.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each action was written with writeParcelable, which records its class, so it is read
            // back with readParcelable and a class loader.
            parcel.readParcelable<Actions>(FilterScreen::class.java.classLoader)!!
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            Section.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        // A null list writes only 0, while an empty list writes 1 then size 0, so the reader can
        // tell them apart; two actions give 1, 2, then two parcelables.
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            for (action in actions) {
                parcel.writeParcelable(action, flags)
            }
        }
        parcel.writeString(icon)
        if (sections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sections.size)
            for (section in sections) {
                // Written without a class marker, so the constructor reads each one straight
                // through Section.CREATOR.
                section.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
        parcel.writeString(titleFilter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterScreen> = object : Parcelable.Creator<FilterScreen> {
            override fun createFromParcel(parcel: Parcel): FilterScreen {
                return FilterScreen(parcel)
            }

            override fun newArray(size: Int): Array<FilterScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
