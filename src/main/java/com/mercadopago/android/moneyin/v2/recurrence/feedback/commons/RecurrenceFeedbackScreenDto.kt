package com.mercadopago.android.moneyin.v2.recurrence.feedback.commons

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.FeedbackScreenStatus
import java.util.ArrayList
import java.util.LinkedHashMap

@Generated
@Keep
data class RecurrenceFeedbackScreenDto(
    val status: FeedbackScreenStatus,
    val isClosable: Boolean = false,
    val header: HeaderDto,
    val description: DescriptionDto?,
    val buttons: List<FeedbackButtonDto>?,
    val tracks: Map<String, String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status.name)
        dest.writeInt(if (isClosable) 1 else 0)
        header.writeToParcel(dest, flags)
        if (description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        }
        if (buttons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(buttons.size)
            val iterator = buttons.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as FeedbackButtonDto).writeToParcel(dest, flags)
            }
        }
        dest.writeInt(tracks.size)
        val iterator = tracks.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<Any?, Any?>
            dest.writeString((entry as Map.Entry<String, String>).key)
            dest.writeString((entry as Map.Entry<String, String>).value)
        }
    }

    class RecurrenceFeedbackScreenDtoCreator : Parcelable.Creator<RecurrenceFeedbackScreenDto> {
        override fun createFromParcel(parcel: Parcel): RecurrenceFeedbackScreenDto {
            val status = FeedbackScreenStatus.valueOf(parcel.readString()!!)
            val isClosable = parcel.readInt() != 0
            val header = HeaderDto.CREATOR.createFromParcel(parcel)
            val description = if (parcel.readInt() == 0) null else DescriptionDto.CREATOR.createFromParcel(parcel)
            val arrayList = if (parcel.readInt() == 0) null else {
                val readInt = parcel.readInt()
                val arrayList = ArrayList<FeedbackButtonDto>(readInt)
                for (i in 0 until readInt) {
                    val item: FeedbackButtonDto = FeedbackButtonDto.CREATOR.createFromParcel(parcel)
                    arrayList.add(item)
                }
                arrayList
            }
            val readInt2 = parcel.readInt()
            val linkedHashMap = LinkedHashMap<String?, String?>(readInt2)
            for (i2 in 0 until readInt2) {
                linkedHashMap[parcel.readString()] = parcel.readString()
            }
            return RecurrenceFeedbackScreenDto(status, isClosable, header, description, arrayList, linkedHashMap as Map<String, String>)
        }

        override fun newArray(size: Int): Array<RecurrenceFeedbackScreenDto?> {
            return arrayOfNulls<RecurrenceFeedbackScreenDto?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceFeedbackScreenDto> = RecurrenceFeedbackScreenDtoCreator()
    }
}
