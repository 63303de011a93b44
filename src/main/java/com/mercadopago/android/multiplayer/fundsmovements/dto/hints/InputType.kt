/*
 * Describes one input kind, with its label, icon, mask, validation and optional extras, bound from
 * JSON by Gson and carried in a Parcel. writeToParcel and InputTypeCreator must agree field by
 * field: four strings, validation, a flagged empty case, deeplink, a flagged tooltip, then the
 * next action.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Action

@KeepName
data class InputType(
    @SerializedName("type")
    val type: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("input_mask")
    val inputMask: String,
    @SerializedName("validation")
    val validation: Validation,
    @SerializedName("input_not_found")
    val emptyCase: EmptyCase?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("tooltip")
    val tooltip: Tooltip?,
    @SerializedName("next_action")
    val nextAction: Action? = null

) : Parcelable {

    class InputTypeCreator : Parcelable.Creator<InputType> {

        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                // The four leading strings must have been written non-null; a null one reads back
                // as null and the !! throws NullPointerException.
                InputType(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    Validation.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else EmptyCase.CREATOR.createFromParcel(this),
                    readString(),
                    if (readInt() == 0) null else Tooltip.CREATOR.createFromParcel(this),
                    readParcelable(InputType::class.java.classLoader)
                )
            }

        override fun newArray(size: Int): Array<InputType?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeString(inputMask)
        validation.writeToParcel(parcel, flags)
        with(parcel) {
            if (emptyCase == null) writeInt(0) else {
                writeInt(1)
                emptyCase.writeToParcel(this, flags)
            }
        }
        // writeString encodes null itself, so the deeplink needs no presence flag and reads back
        // with a plain readString.
        parcel.writeString(deeplink)
        with(parcel) {
            if (tooltip == null) writeInt(0) else {
                writeInt(1)
                tooltip.writeToParcel(this, flags)
            }
        }
        // writeParcelable records the concrete class along with the data, and readParcelable
        // resolves it through InputType's class loader; null is written and read back as null.
        parcel.writeParcelable(nextAction, flags)
    }

    /**
     * Declared in the body, so equals, hashCode, copy and parceling all ignore it; unparceled
     * instances start false.
     */
    var selected: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputType> = InputTypeCreator()
    }
}
