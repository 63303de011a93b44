/*
 * Bundles a list of frustration pages with a required primary action, an optional secondary action
 * and a CX configuration, and copies them to and from a Parcel by hand. The write order is the
 * page count then each page, the primary action, a 0/1 flag then the secondary action, and the
 * configuration last; the creator reads them in the same order. The pages list cannot be null, so
 * it has no presence flag.
 */
package com.quanerex.android.liveness_detection.liveness.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.liveness_detection.liveness.infrastructure.domain.frustrationindex.LdCxConfigurationModel
import com.quanerex.android.liveness_detection.liveness.infrastructure.domain.frustrationindex.LdFrustrationPage

@Model
data class LdFrustrationPagesFallbackModel(
    @SerializedName("pages")
    val pages: List<LdFrustrationPage>,
    @SerializedName("primary_action")
    val primaryAction: LdFrustrationPageAction,
    @SerializedName("secondary_action")
    var secondaryAction: LdFrustrationPageAction?,
    @SerializedName("cx_configuration")
    val cxConfiguration: LdCxConfigurationModel,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Size, then each page.
        writeInt(pages.size)
        for (page in pages) {
            page.writeToParcel(this, flags)
        }
        primaryAction.writeToParcel(this, flags)
        // secondaryAction is a var, so Kotlin cannot smart-cast it; copying it to a local lets the
        // null check and the write use the same value.
        val secondary = secondaryAction
        if (secondary == null) {
            writeInt(0)
        } else {
            writeInt(1)
            secondary.writeToParcel(this, flags)
        }
        cxConfiguration.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LdFrustrationPagesFallbackModel> =
            LdFrustrationPagesFallbackModelCreator()
    }

    class LdFrustrationPagesFallbackModelCreator :
        Parcelable.Creator<LdFrustrationPagesFallbackModel> {
        override fun createFromParcel(parcel: Parcel): LdFrustrationPagesFallbackModel {
            // The count sizes the list and drives the loop; for example, a stored 3 makes the page
            // creator run three times before the primary action is read.
            val size = parcel.readInt()
            val pages = ArrayList<LdFrustrationPage>(size)
            repeat(size) {
                pages.add(LdFrustrationPage.CREATOR.createFromParcel(parcel))
            }
            return LdFrustrationPagesFallbackModel(
                pages,
                LdFrustrationPageAction.CREATOR.createFromParcel(parcel),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        LdFrustrationPageAction.CREATOR.createFromParcel(parcel)
                    }
                },
                LdCxConfigurationModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<LdFrustrationPagesFallbackModel?>(size)
    }
}
