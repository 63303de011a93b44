/*
 * Makes a BluetoothDevice and its ReaderConfiguration into a data class that Android can parcel.
 * writeToParcel writes the device and then the configuration, and CREATOR reads them back in that
 * same order.
 */
package com.mercadopago.point.pos

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.point.pos.reader.ReaderConfiguration

data class BluetoothReaderImpl(
        @SerializedName("device") override val device: BluetoothDevice,
        @SerializedName("config") override val config: ReaderConfiguration
) : BluetoothReader {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(device, flags)
            // The configuration is written inline right after the device, so createFromParcel must
            // read the device first; changing either order breaks the read.
            config.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BluetoothReaderImpl> {
        /**
         * The non-null assertion throws if the parcel yields a null device.
         */
        override fun createFromParcel(parcel: Parcel) = BluetoothReaderImpl(
                parcel.readParcelable(BluetoothReaderImpl::class.java.classLoader)!!,
                ReaderConfiguration.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<BluetoothReaderImpl?> = arrayOfNulls(size)
    }
}
