/*
 * Models the kinds of help option a button can offer: a FAQ link, a contact link and a set of
 * tutorials. Each subclass passes an icon resource id and its own title up to the sealed base.
 * Gson builds instances through PVHelpOptionResponseAdapter. When parceled, only subclass fields
 * are written, and the base fields are rebuilt by the subclass constructor on read.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain.help

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.personvalidation.documentation.infrastructure.source.PVHelpOptionResponseAdapter

/**
 * andesResourceId and title are never written to a Parcel; each subclass derives them from its own
 * constructor arguments, so they come back right after any round trip.
 */
@Model
@JsonAdapter(PVHelpOptionResponseAdapter::class)
@StabilityInferred(parameters = 1)
sealed class PVHelpOption(
    val andesResourceId: String,
    val title: String
) : Parcelable {

    @Model
    @StabilityInferred(parameters = 1)
    data class PVHelpFaq(
        val faqTitle: String = "",
        val faqDeeplink: String = ""
    ) : PVHelpOption("andes_camera_24", faqTitle) {
        /**
         * Each subclass needs its own CREATOR because PVHelpButton writes options with
         * writeParcelable, which records the concrete class name, and readParcelable then looks up
         * the CREATOR on that class.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PVHelpFaq> {
                // Reads the two strings in the order writeToParcel wrote them; both fields are
                // non-null Strings, so for data this class wrote the !! does not fail.
                override fun createFromParcel(parcel: Parcel) = PVHelpFaq(
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<PVHelpFaq?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(faqTitle)
            dest.writeString(faqDeeplink)
        }
    }

    @Model
    @StabilityInferred(parameters = 1)
    data class PVHelpContactCx(
        val contactCXTitle: String = "",
        val contactCxDeeplink: String = ""
    ) : PVHelpOption("", contactCXTitle) {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PVHelpContactCx> {
                override fun createFromParcel(parcel: Parcel) = PVHelpContactCx(
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<PVHelpContactCx?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same two-string layout as PVHelpFaq: title first, then deeplink, matching the reads in
         * CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(contactCXTitle)
            dest.writeString(contactCxDeeplink)
        }
    }

    @Model
    @StabilityInferred(parameters = 0)
    data class PVHelpTutorial(
        val tutorialTitle: String = "",
        val tutorials: List<PVTutorial> = listOf()
    ) : PVHelpOption("andes_movies_and_series_24", tutorialTitle) {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PVHelpTutorial> {
                override fun createFromParcel(parcel: Parcel): PVHelpTutorial {
                    val tutorialTitle = parcel.readString()!!
                    // Tutorials are written inline with PVTutorial.writeToParcel and no class
                    // name, so after their count they are read back by calling PVTutorial.CREATOR
                    // directly; for two tutorials the count is 2 and two three-string records
                    // follow.
                    val count = parcel.readInt()
                    val tutorials = ArrayList<PVTutorial>(count)
                    repeat(count) {
                        tutorials.add(PVTutorial.CREATOR.createFromParcel(parcel))
                    }
                    return PVHelpTutorial(tutorialTitle, tutorials)
                }

                override fun newArray(size: Int): Array<PVHelpTutorial?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tutorialTitle)
            dest.writeInt(tutorials.size)
            for (tutorial in tutorials) {
                tutorial.writeToParcel(dest, flags)
            }
        }
    }
}
