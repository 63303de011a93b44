package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.Asset
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours
import kotlinx.parcelize.parcelableCreator

@Keep
@Generated
class FullPickerDebinFragmentDto(
    val title: String?,
    val configurations: Configuration,
    val defaultFrequencyPosition: Int,
    val hours: List<Hours>,
    val infoMessage: InformationMessage?,
    val monthEndBottomSheet: MonthEndBottomSheet?,
    val buttons: List<FullPickerButtons>,
    val assets: List<Asset>?,
    val texts: Map<String, String>?,
    val actions: List<ActionBaseApiModel>?,
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        configurations.writeToParcel(parcel, flags)
        parcel.writeInt(defaultFrequencyPosition)
        parcel.writeInt(hours.size)
        hours.forEach { obj -> obj.writeToParcel(parcel, flags) }
        infoMessage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        monthEndBottomSheet?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        parcel.writeInt(buttons.size)
        buttons.forEach { obj -> obj.writeToParcel(parcel, flags) }
        assets?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { obj -> obj.writeToParcel(parcel, flags) }
        } ?: run { parcel.writeInt(0) }
        texts?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { (k, v) ->
                parcel.writeString(k)
                parcel.writeString(v)
            }
        } ?: run { parcel.writeInt(0) }
        actions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { obj -> obj.writeToParcel(parcel, flags) }
        } ?: run { parcel.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<FullPickerDebinFragmentDto> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = FullPickerDebinFragmentDto(
            parcel.readString(),
            Configuration.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            MutableList(parcel.readInt()) { Hours.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else parcelableCreator<InformationMessage>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<MonthEndBottomSheet>().createFromParcel(parcel),
            MutableList(parcel.readInt()) { FullPickerButtons.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { Asset.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else LinkedHashMap<String?, String?>().apply {
                (0 until parcel.readInt()).forEach { _ ->
                    put(parcel.readString(), parcel.readString())
                }
            } as Map<String, String>,
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { ActionBaseApiModel.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<FullPickerDebinFragmentDto?> = arrayOfNulls(size)
    }
}
