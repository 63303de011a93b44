/*
 * Holds one account scanner top-bar entry (deeplink, icon and track) and passes it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: first the deeplink, then an int flag followed by the icon, then the track.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import kotlinx.parcelize.parcelableCreator

@Keep
data class ScannerTopBarItem(
    val deeplink: String? = null,
    val icon: Icon? = null,
    val track: Track? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deeplink)
        // When the flag is 0, the reader skips Icon's creator and reads no icon data.
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
        // writeParcelable also stores the track's class name, so the reader passes a class loader
        // to rebuild it.
        parcel.writeParcelable(
            track,
            flags,
        )
    }

    companion object CREATOR : Parcelable.Creator<ScannerTopBarItem> {
        override fun createFromParcel(parcel: Parcel): ScannerTopBarItem {
            return ScannerTopBarItem(
                deeplink = parcel.readString(),
                icon = if (parcel.readInt() == 0) null else parcelableCreator<Icon>().createFromParcel(parcel),
                track = parcel.readParcelable(ScannerTopBarItem::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<ScannerTopBarItem?> {
            return arrayOfNulls(size)
        }
    }
}
