package com.mercadopago.android.moneyin.v2.debin.hub.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track
import kotlinx.parcelize.parcelableCreator

@Generated
@Keep
data class BottomSheetActions constructor(
    val id: BottomSheetNavigation,
    @SerializedName("icon_name") val iconName: String,
    val title: String,
    val deeplink: String?,
    val modal: Modal?,
    val track: Track?,
    @SerializedName("content_description") val contentDescription: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id.name)
        dest.writeString(iconName)
        dest.writeString(title)
        dest.writeString(deeplink)
        // Presence flag, followed by the modal itself when it is set
        if (modal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            modal.writeToParcel(dest, flags)
        }
        dest.writeParcelable(track, flags)
        dest.writeString(contentDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetActions> = BottomSheetActionsParcelCreator()
    }

    class BottomSheetActionsParcelCreator : Parcelable.Creator<BottomSheetActions> {
        override fun createFromParcel(source: Parcel) =
            BottomSheetActions(
                BottomSheetNavigation.valueOf(source.readString() as String),
                source.readString() as String,
                source.readString() as String,
                source.readString(),
                if (source.readInt() == 0) null else parcelableCreator<Modal>().createFromParcel(source),
                source.readParcelable(BottomSheetActions::class.java.classLoader),
                source.readString()
            )

        override fun newArray(size: Int): Array<BottomSheetActions?> = arrayOfNulls(size)
    }
}
