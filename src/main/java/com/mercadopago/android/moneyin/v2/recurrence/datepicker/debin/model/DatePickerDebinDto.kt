package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.FrequencyType
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.model.DatePickerDataSource

@Generated
@Keep
class DatePickerDebinDto(
    override val model: DatePickerDebinModel,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>,
    val frequencyType: FrequencyType
) : DatePickerDataSource(), Parcelable {

    private constructor(parcel: Parcel) : this(
        model = DatePickerDebinModel.CREATOR.createFromParcel(parcel),
        // Nullable collections are preceded by a presence flag, then their size
        actions = parcel.let {
            if (it.readInt() == 0) null
            else {
                val readInt = it.readInt()
                ArrayList<ActionBaseApiModel>(readInt).apply {
                    repeat(readInt) {
                        add(ActionBaseApiModel.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        config = parcel.let {
            if (it.readInt() == 0) null
            else {
                val readInt = it.readInt()
                LinkedHashMap<String, String>(readInt).apply {
                    repeat(readInt) {
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                }
            }
        },
        texts = parcel.let {
            val readInt = it.readInt()
            LinkedHashMap<String, String>(readInt).apply {
                repeat(readInt) {
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            }
        },
        frequencyType = FrequencyType.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        model.writeToParcel(dest, flags)
        actions?.let {
            dest.writeInt(1)
            dest.writeInt(it.size);
            it.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        config?.let {
            dest.writeInt(1)
            dest.writeInt(it.size);
            it.forEach { var (key, value) = it
                dest.writeString(key)
                dest.writeString(value)
            }
        } ?: dest.writeInt(0)
        dest.writeInt(texts.size);
        texts.forEach { var (key, value) = it
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeString(frequencyType.name)
    }

    class DatePickerDebinDtoCreator : Parcelable.Creator<DatePickerDebinDto> {
        override fun createFromParcel(parcel: Parcel): DatePickerDebinDto {
            return DatePickerDebinDto(parcel)
        }

        override fun newArray(size: Int): Array<DatePickerDebinDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DatePickerDebinDto> = DatePickerDebinDtoCreator();
    }


}
