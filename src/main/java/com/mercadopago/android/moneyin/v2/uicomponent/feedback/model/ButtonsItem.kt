package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesHierarchyApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesSizeApiModel

@Keep
@Generated
data class ButtonsItem(
    val size: AndesSizeApiModel,
    val hierarchy: AndesHierarchyApiModel,
    val deeplink: String,
    val intent: Intent?,
    val title: String,
    val track: Track?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(size.name)
        dest.writeString(hierarchy.name)
        dest.writeString(deeplink)
        dest.writeParcelable(intent, flags)
        dest.writeString(title)
        dest.writeParcelable(track, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonsItem> = ButtonsItemCreator()
    }

    class ButtonsItemCreator : Parcelable.Creator<ButtonsItem> {
        override fun createFromParcel(parcel: Parcel): ButtonsItem {
            return ButtonsItem(
                AndesSizeApiModel.valueOf(parcel.readString()!!),
                AndesHierarchyApiModel.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readParcelable(ButtonsItem::class.java.classLoader),
                parcel.readString()!!,
                parcel.readParcelable(ButtonsItem::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<ButtonsItem?> {
            return arrayOfNulls(size)
        }
    }
}
