package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.Asset
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.parcelize.parcelableCreator

@Keep
@Generated
class DatePickerDebinFragmentDto(
    val title: String?,
    val subtitle: String?,
    val configurations: Configuration,
    val hours: List<Hours>,
    val infoMessage: InformationMessage?,
    val monthEndBottomSheet: MonthEndBottomSheet?,
    val buttons: List<DatePickerButtons>,
    val assets: List<Asset>?,
    val texts: Map<String, String>?,
    val actions: List<ActionBaseApiModel>?
) : Parcelable {

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DatePickerDebinFragmentDto> {
        override fun createFromParcel(parcel: Parcel): DatePickerDebinFragmentDto {
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val configurations = Configuration.CREATOR.createFromParcel(parcel)
            val hoursSize = parcel.readInt()
            val hours = ArrayList<Hours>(hoursSize)
            repeat(hoursSize) { hours.add(Hours.CREATOR.createFromParcel(parcel)) }
            // Nullable values are preceded by a 0 (absent) / 1 (present) marker
            val infoMessage =
                if (parcel.readInt() == 0) null else InformationMessage.CREATOR.createFromParcel(parcel)
            val monthEndBottomSheet =
                if (parcel.readInt() == 0) null else parcelableCreator<MonthEndBottomSheet>().createFromParcel(parcel)
            val buttonsSize = parcel.readInt()
            val buttons = ArrayList<DatePickerButtons>(buttonsSize)
            repeat(buttonsSize) { buttons.add(DatePickerButtons.CREATOR.createFromParcel(parcel)) }
            val assets: ArrayList<Asset>? = if (parcel.readInt() == 0) {
                null
            } else {
                val assetsSize = parcel.readInt()
                val list = ArrayList<Asset>(assetsSize)
                repeat(assetsSize) { list.add(Asset.CREATOR.createFromParcel(parcel)) }
                list
            }
            @Suppress("UNCHECKED_CAST")
            val texts: Map<String, String>? = if (parcel.readInt() == 0) {
                null
            } else {
                val textsSize = parcel.readInt()
                val map = LinkedHashMap<String?, String?>(textsSize)
                repeat(textsSize) { map[parcel.readString()] = parcel.readString() }
                map as Map<String, String>
            }
            val actions: ArrayList<ActionBaseApiModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val actionsSize = parcel.readInt()
                val list = ArrayList<ActionBaseApiModel>(actionsSize)
                repeat(actionsSize) { list.add(ActionBaseApiModel.CREATOR.createFromParcel(parcel)) }
                list
            }
            return DatePickerDebinFragmentDto(
                title,
                subtitle,
                configurations,
                hours,
                infoMessage,
                monthEndBottomSheet,
                buttons,
                assets,
                texts,
                actions
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DatePickerDebinFragmentDto>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        configurations.writeToParcel(dest, flags)
        dest.writeInt(hours.size)
        for (hour in hours) {
            hour.writeToParcel(dest, flags)
        }
        if (infoMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            infoMessage.writeToParcel(dest, flags)
        }
        if (monthEndBottomSheet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            monthEndBottomSheet.writeToParcel(dest, flags)
        }
        dest.writeInt(buttons.size)
        for (button in buttons) {
            button.writeToParcel(dest, flags)
        }
        if (assets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(assets.size)
            for (asset in assets) {
                asset.writeToParcel(dest, flags)
            }
        }
        if (texts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(texts.size)
            for ((key, value) in texts) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        if (actions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actions.size)
            for (action in actions) {
                action.writeToParcel(dest, flags)
            }
        }
    }
}
