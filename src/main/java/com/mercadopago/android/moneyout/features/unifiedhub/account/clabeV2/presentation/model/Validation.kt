/*
 * Holds one input rule, its reference value and the messages to show, and checks text against that
 * rule. isValid hands the stored value and the input to the type's check. The parcel form writes a
 * presence flag before the type's enum name so the creator knows whether a name follows.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Validation(val type: ValidationType?,
                      val value: String?,
                      val errorMessage: String?,
                      val helperMessage: String? = null) : Parcelable {

    /**
     * With no type, or with a type whose check is null, any input counts as valid.
     */
    fun isValid(input: String): Boolean = type?.isValid?.invoke(value, input) ?: true

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        type?.apply {
            dest.writeInt(1)
            dest.writeString(type.name)
        } ?: kotlin.run {
            dest.writeInt(0)
        }

        dest.writeString(value)
        dest.writeString(errorMessage)
        dest.writeString(helperMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Validation> = ValidationCreator()
    }

    private class ValidationCreator : Parcelable.Creator<Validation> {

        override fun createFromParcel(parcel: Parcel) =
            Validation(
                if (parcel.readInt() == 0) null else ValidationType.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<Validation?> = arrayOfNulls(size)
    }
}
