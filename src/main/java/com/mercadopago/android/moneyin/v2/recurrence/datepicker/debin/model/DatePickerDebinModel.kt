package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Asset
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.model.DatePickerModelBase
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@Keep
@Generated
data class DatePickerDebinModel(
    val configurations: Configuration,
    @SerializedName("hours_bottom_sheet")
    val hours: List<Hours>?,
    @SerializedName("info_message")
    val infoMessage: InformationMessage?,
    @SerializedName("month_end_bottom_sheet")
    val monthEndBottomSheet: MonthEndBottomSheet?,
    val buttons: List<DatePickerButtons>,
    val assets: List<Asset>?
) : DatePickerModelBase(), Parcelable {

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DatePickerDebinModel> {
        override fun createFromParcel(parcel: Parcel): DatePickerDebinModel {
            val configurations = Configuration.CREATOR.createFromParcel(parcel)
            // Nullable values are preceded by a 0 (absent) / 1 (present) marker
            val hours: ArrayList<Hours>? = if (parcel.readInt() == 0) {
                null
            } else {
                val hoursSize = parcel.readInt()
                val list = ArrayList<Hours>(hoursSize)
                repeat(hoursSize) { list.add(Hours.CREATOR.createFromParcel(parcel)) }
                list
            }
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
            return DatePickerDebinModel(configurations, hours, infoMessage, monthEndBottomSheet, buttons, assets)
        }

        override fun newArray(size: Int) = arrayOfNulls<DatePickerDebinModel>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        configurations.writeToParcel(dest, flags)
        if (hours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hours.size)
            for (hour in hours) {
                hour.writeToParcel(dest, flags)
            }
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
    }

}
