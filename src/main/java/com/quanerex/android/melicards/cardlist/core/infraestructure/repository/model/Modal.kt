/*
 * Converts a modal payload into a ModalModel and makes it parcelable. toModel passes each button's
 * url through unchanged and builds typed design buttons from the same optional Button entries. The
 * parcel form writes a presence marker before each optional button, so absent buttons come back as
 * null.
 */
package com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.draftandesui.model.PrimaryButton
import com.quanerex.android.draftandesui.model.SecondaryButton
import com.quanerex.android.melicards.cardlist.core.domain.model.ModalModel

@Model
data class Modal(
    @SerializedName("title") val title: String,
    @SerializedName("description") val text: String,
    @SerializedName("image") val image: String,
    @SerializedName("primary_link") val primaryButton: Button?,
    @SerializedName("secondary_link") val secondaryButton: Button?,
    @SerializedName("count") val count: Int
) : Parcelable {

    fun toModel(): ModalModel {
        return ModalModel(
            title, text, image, primaryButton?.url, secondaryButton?.url,
            resolvePrimaryButton(primaryButton),
            resolveSecondaryButton(secondaryButton),
            count
        )
    }

    /**
     * A present button always becomes a PRIMARY-type PrimaryButton that uses its label, and a null
     * button yields null.
     */
    private fun resolvePrimaryButton(button: Button?): PrimaryButton? {
        return button?.let {
            PrimaryButton(
                it.label,
                PrimaryButton.Type.PRIMARY
            )
        }
    }

    private fun resolveSecondaryButton(button: Button?): SecondaryButton? {
        return button?.let {
            // Only the exact type "option" maps to OPTION; any other value, including null, falls
            // back to SECONDARY.
            when (it.type) {
                "option" -> SecondaryButton(
                    it.label,
                    SecondaryButton.Type.OPTION
                )
                else -> SecondaryButton(
                    it.label,
                    SecondaryButton.Type.SECONDARY
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(image)
        // Writes 1 and then the button when it is present, or just 0 when it is absent, so the
        // reader knows whether button data follows.
        primaryButton?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        secondaryButton?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<Modal> {
        override fun createFromParcel(parcel: Parcel): Modal {
            // Arguments are evaluated left to right, so each readInt marker is read just before
            // its button. For a parcel with no primary button but a secondary one, the reader sees
            // 0, then 1 followed by the button, then count.
            return Modal(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Modal?> {
            return arrayOfNulls(size)
        }
    }
}
