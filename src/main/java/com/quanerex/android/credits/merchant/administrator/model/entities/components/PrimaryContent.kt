/*
 * Carries the "primary_content" component, a single text, through an Android Parcel. writeToParcel
 * writes the text, PrimaryContentCreator reads it back, and the companion CREATOR forwards to a
 * fresh PrimaryContentCreator.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType("primary_content")
data class PrimaryContent(
    val text: String
) : Parcelable {

    /**
     * The text is the only field, so the parcel holds exactly one string for this component.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(text)
    }

    /**
     * Returns 0 because no file descriptors are written for this component.
     */
    override fun describeContents(): Int {
        return 0
    }

    class PrimaryContentCreator : Parcelable.Creator<PrimaryContent> {
        override fun createFromParcel(parcel: Parcel): PrimaryContent =
            PrimaryContent(
                parcel.readString()
            )

        override fun newArray(size: Int): Array<PrimaryContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrimaryContent> {
        override fun createFromParcel(parcel: Parcel): PrimaryContent {
            return PrimaryContentCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<PrimaryContent?> {
            return arrayOfNulls(size)
        }
    }
}
