/*
 * Holds screen settings that Gson fills from snake_case JSON keys, and lets Android pass them
 * between components as a Parcelable. writeToParcel writes the fields in a fixed order and
 * ScreenSettingsCreator reads them back in exactly that order. Each nullable nested object is
 * preceded by an int flag, 0 for null and 1 for present, so adding or reordering a field means
 * changing both methods the same way.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.coachmark.CoachMarkStep
import com.mercadopago.android.multiplayer.fundsmovements.dto.TrackDto

@StabilityInferred(parameters = 0)
@KeepName
data class ScreenSettings(
    @SerializedName("show_contact_picker") val showContactPicker: Boolean,
    @SerializedName("screen_title") val screenTitle: String,
    @SerializedName("screen_subtitle") val screenSubtitle: String?,
    @SerializedName("contact_search_button_label") val buttonText: String?,
    @SerializedName("empty_case") val emptyCase: EmptyCase,
    @SerializedName("contacts_filter_textfield_hint")
    val contactsFilterTextFieldHint: ContactsFilterTextFieldHint?,
    @SerializedName("help_button") var helpButton: HelpButton?,
    @SerializedName("qr_input") var qrInput: QRInput?,
    @SerializedName("coach_mark")
    val coachMark: List<CoachMarkStep>? = emptyList(),
    @SerializedName("account_and_agency_button") val accountAndAgencyButton: AccountAndAgencyButton?,
    @SerializedName("paste_input") val pasteInput: PasteInput?,
    @SerializedName("contact_search_button") val buttonSearch: ContactSearchButton?,
    @SerializedName("track") val track: TrackDto?,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcel framework
         * looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenSettings> = ScreenSettingsCreator()
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        out.writeInt((if (showContactPicker) 1 else 0))
        out.writeString(screenTitle)
        out.writeString(screenSubtitle)
        out.writeString(buttonText)
        emptyCase.writeToParcel(out, flags)
        // A nullable object is written as 0 alone, or as 1 followed by its own fields, and
        // createFromParcel checks the same flag before reading.
        if (contactsFilterTextFieldHint == null) out.writeInt(0)
        else {
            out.writeInt(1)
            contactsFilterTextFieldHint.writeToParcel(out, flags)
        }
        if (helpButton == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // helpButton and qrInput are var properties, so Kotlin cannot smart-cast them after
            // the null check and needs the !! here.
            helpButton!!.writeToParcel(out, flags)
        }
        if (qrInput == null) out.writeInt(0)
        else {
            out.writeInt(1)
            qrInput!!.writeToParcel(out, flags)
        }
        // A null list writes only 0. Otherwise the layout is flag, size, then the elements, so two
        // steps write 1, 2, step, step.
        if (coachMark == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(coachMark.size)
            for (element in coachMark) {
                out.writeParcelable(element, flags)
            }
        }
        if (accountAndAgencyButton == null) out.writeInt(0)
        else {
            out.writeInt(1)
            accountAndAgencyButton.writeToParcel(out, flags)
        }
        if (pasteInput == null) out.writeInt(0)
        else {
            out.writeInt(1)
            pasteInput.writeToParcel(out, flags)
        }
        if (buttonSearch == null) out.writeInt(0)
        else {
            out.writeInt(1)
            buttonSearch.writeToParcel(out, flags)
        }
        if (track == null) out.writeInt(0)
        else {
            out.writeInt(1)
            track.writeToParcel(out, flags)
        }
    }

    class ScreenSettingsCreator : Parcelable.Creator<ScreenSettings> {
        /**
         * Arguments are read positionally in the constructor's order, which matches the write
         * order. A missing screenTitle string would throw at the !!.
         */
        override fun createFromParcel(parcel: Parcel) = ScreenSettings(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            EmptyCase.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ContactsFilterTextFieldHint.CREATOR.createFromParcel(
                parcel
            ),
            if (parcel.readInt() == 0) null else HelpButton.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else QRInput.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                // The size written by writeToParcel sets how many elements follow. A size of 0
                // skips the loop and gives an empty list.
                val repeat = parcel.readInt()
                buildList<CoachMarkStep>(repeat) {
                    var reps = 0
                    while (reps != repeat) {
                        reps = reps.plus(1).also {
                            // The class loader lets readParcelable resolve the CoachMarkStep
                            // class, and the !! throws if a null element was written.
                            add(parcel.readParcelable<CoachMarkStep>(ScreenSettings::class.java.classLoader)!!)
                        }
                    }
                }
            },
            if (parcel.readInt() == 0) null else AccountAndAgencyButton.CREATOR.createFromParcel(
                parcel
            ),
            if (parcel.readInt() == 0) null else PasteInput.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ContactSearchButton.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else TrackDto.CREATOR.createFromParcel(parcel),
        )

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<ScreenSettings?> {
            return arrayOfNulls(size)
        }
    }
}
