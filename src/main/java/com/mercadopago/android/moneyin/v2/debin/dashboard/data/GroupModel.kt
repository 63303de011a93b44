package com.mercadopago.android.moneyin.v2.debin.dashboard.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.parcelableCreator

@Generated
@Keep
data class GroupModel(
    val bankModel: List<BankModel>?,
    val widgetModel: WidgetModel?,
    val recurrenceModel: List<RecurrenceModel>?,
    val emptyStateModel: EmptyStateModel?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Lists are written as a presence flag followed by their size and items
        if (bankModel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(bankModel.size)
            for (model in bankModel) model.writeToParcel(dest, flags)
        }
        if (widgetModel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            widgetModel.writeToParcel(dest, flags)
        }
        if (recurrenceModel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(recurrenceModel.size)
            for (model in recurrenceModel) model.writeToParcel(dest, flags)
        }
        if (emptyStateModel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            emptyStateModel.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GroupModel> {
        override fun createFromParcel(parcel: Parcel): GroupModel {
            val bankModel = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { BankModel.CREATOR.createFromParcel(parcel) }
            val widgetModel = if (parcel.readInt() == 0) null else parcelableCreator<WidgetModel>().createFromParcel(parcel)
            val recurrenceModel = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { RecurrenceModel.CREATOR.createFromParcel(parcel) }
            val emptyStateModel = if (parcel.readInt() == 0) null else EmptyStateModel.CREATOR.createFromParcel(parcel)
            return GroupModel(bankModel, widgetModel, recurrenceModel, emptyStateModel)
        }

        override fun newArray(size: Int): Array<GroupModel?> {
            return arrayOfNulls(size)
        }
    }
}
