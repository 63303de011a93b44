package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Asset
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.model.FullPickerEvent
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@Keep
@Generated
data class FullPickerDebinModel(
    val configurations: Configuration,
    val frequencies: List<Frequency>?,
    val defaultFrequencyPosition: Int,
    @SerializedName("hours_bottom_sheet") val hours: List<Hours>?,
    @SerializedName("info_message") val infoMessage: InformationMessage?,
    @SerializedName("month_end_bottom_sheet") val monthEndBottomSheet: MonthEndBottomSheet?,
    val buttons: List<FullPickerButtons>,
    val assets: List<Asset>?
) : FullPickerEvent(), Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        configurations.writeToParcel(parcel, flags)
        if (frequencies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(frequencies.size)
            frequencies.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(defaultFrequencyPosition)
        if (hours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hours.size)
            hours.forEach { it.writeToParcel(parcel, flags) }
        }
        if (infoMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            infoMessage.writeToParcel(parcel, flags)
        }
        if (monthEndBottomSheet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            monthEndBottomSheet.writeToParcel(parcel, flags)
        }
        parcel.writeInt(buttons.size)
        buttons.forEach { it.writeToParcel(parcel, flags) }
        if (assets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assets.size)
            assets.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<FullPickerDebinModel> {
        override fun createFromParcel(parcel: Parcel): FullPickerDebinModel {
            return FullPickerDebinModel(
                Configuration.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val list = ArrayList<Frequency>()
                    repeat(parcel.readInt()) {
                        list.add(Frequency.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val list = mutableListOf<Hours>()
                    repeat(parcel.readInt()) {
                        list.add(Hours.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcelableCreator<InformationMessage>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<MonthEndBottomSheet>().createFromParcel(parcel),
                ArrayList<FullPickerButtons>().apply {
                    repeat(parcel.readInt()) {
                        add(FullPickerButtons.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val list = mutableListOf<Asset>()
                    repeat(parcel.readInt()) {
                        list.add(Asset.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<FullPickerDebinModel?> {
            return arrayOfNulls(size)
        }
    }
}
