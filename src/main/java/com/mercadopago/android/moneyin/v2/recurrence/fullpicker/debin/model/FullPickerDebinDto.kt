package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.model.FullPickerState

@Keep
@Generated
class FullPickerDebinDto(
    override val model: FullPickerDebinModel,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>
): FullPickerState(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        model.writeToParcel(parcel, flags)

        actions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { obj -> obj.writeToParcel(parcel, flags) }
        } ?: run { parcel.writeInt(0) }

        config?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { (k, v) ->
                parcel.writeString(k)
                parcel.writeString(v)
            }
        } ?: run { parcel.writeInt(0) }

        parcel.writeInt(texts.size)
        texts.forEach { (k, v) ->
            parcel.writeString(k)
            parcel.writeString(v)
        }
    }

    companion object CREATOR : Parcelable.Creator<FullPickerDebinDto> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FullPickerDebinDto {
            val model = FullPickerDebinModel.CREATOR.createFromParcel(parcel)
            val actions =
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { ActionBaseApiModel.CREATOR.createFromParcel(parcel) }
            val config = if (parcel.readInt() == 0) null else LinkedHashMap<String?, String?>().also {
                (0 until parcel.readInt()).forEach { _ ->
                    it[parcel.readString()] = parcel.readString()
                }
            }
            val texts = LinkedHashMap<String?, String?>().also {
                (0 until parcel.readInt()).forEach { _ ->
                    it[parcel.readString()] = parcel.readString()
                }
            }
            return FullPickerDebinDto(model, actions, config as Map<String, String>?, texts as Map<String, String>)
        }

        override fun newArray(size: Int): Array<FullPickerDebinDto?> = arrayOfNulls(size)
    }
}
