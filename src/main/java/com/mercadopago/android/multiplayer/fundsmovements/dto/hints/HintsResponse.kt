/*
 * Carries a hints response whose JSON keys are bound by Gson annotations, and moves it through a
 * Parcel. writeToParcel and HintsResponseCreator walk the fields in one fixed order: screen
 * settings, contact picker configuration, form data, then input types. Each nested value goes
 * through its own writeToParcel and CREATOR, so any change to the order or encoding must be made
 * on both sides.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName

@KeepName
data class HintsResponse(
    @SerializedName("screen_settings")
    val screenSettings: ScreenSettings,
    @SerializedName("contact_picker_configuration")
    val contactPickerConfig: ContactPickerConfiguration?,
    @SerializedName("form_data")
    val formData: FormData?,
    @SerializedName("input_types")
    val inputTypes: List<InputType>
) : Parcelable {

    class HintsResponseCreator : Parcelable.Creator<HintsResponse> {

        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                // Arguments are evaluated left to right, so each readInt consumes the 0/1 presence
                // flag written just before its nested object. A 0 yields null, and nothing more is
                // read for that field.
                HintsResponse(
                    ScreenSettings.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else ContactPickerConfiguration.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else FormData.CREATOR.createFromParcel(this),
                    ArrayList<InputType>()
                        .apply { repeat(readInt()) { this += InputType.CREATOR.createFromParcel(this@with) } }
                )
            }

        override fun newArray(size: Int): Array<HintsResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            screenSettings.writeToParcel(this, flags)
            if (contactPickerConfig == null) writeInt(0) else {
                writeInt(1)
                contactPickerConfig.writeToParcel(this, flags)
            }
            if (formData == null) writeInt(0) else {
                writeInt(1)
                formData.writeToParcel(this, flags)
            }
            // The list is written as its size followed by each element
            writeInt(inputTypes.size)
            for (i in inputTypes) {
                i.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HintsResponse> = HintsResponseCreator()
    }
}
