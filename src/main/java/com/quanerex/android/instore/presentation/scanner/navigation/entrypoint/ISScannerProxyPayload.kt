/*
 * Carries a navigation source and an optional fallback across a Parcel. The layout is the source
 * as a nested parcelable, then an int flag, then the fallback's fields inline when the flag is
 * set. The creator must read these in the same order.
 */
package com.quanerex.android.instore.presentation.scanner.navigation.entrypoint

import android.os.Parcel
import android.os.Parcelable

data class ISScannerProxyPayload(
    val source: ISScannerNavigationSource,
    val fallback: ISScannerFallback? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(source, flags)
        // The 0/1 marker tells the creator whether fallback fields follow; the reader treats any
        // nonzero value as present.
        if (fallback == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written inline without a class header, so it must be read back through
            // ISScannerFallback.CREATOR, not readParcelable.
            fallback.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ISScannerProxyPayload> =
            object : Parcelable.Creator<ISScannerProxyPayload> {
                override fun createFromParcel(parcel: Parcel): ISScannerProxyPayload {
                    val sourceClassLoader: ClassLoader? = ISScannerProxyPayload::class.java.classLoader
                    // The non-null assertion throws if no source was written.
                    val source = parcel.readParcelable<ISScannerNavigationSource>(sourceClassLoader)!!
                    val hasFallback = parcel.readInt() != 0
                    val fallback = if (hasFallback) ISScannerFallback.CREATOR.createFromParcel(parcel) else null
                    return ISScannerProxyPayload(source, fallback)
                }

                override fun newArray(size: Int): Array<ISScannerProxyPayload?> = arrayOfNulls(size)
            }
    }
}
