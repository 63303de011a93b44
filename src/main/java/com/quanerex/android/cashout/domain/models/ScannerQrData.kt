/*
 * Bundles an optional Track, Header and Message and writes them into one Android Parcel in that
 * order. Each present value is preceded by a 1 and followed inline by its own writeToParcel
 * output, while an absent one is a lone 0. The nested data has no length prefix, so each nested
 * CREATOR must consume exactly what its writeToParcel produced, or every later field is read from
 * the wrong position.
 */
package com.quanerex.android.cashout.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ScannerQrData(
    val track: Track?,
    val header: Header?,
    val message: Message?
) : Parcelable {
    override fun toString() =
        "ScannerQrData(track=$track, header=$header, message=$message)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.track?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        this.header?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        this.message?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    class ScannerQrDataCreator : Parcelable.Creator<ScannerQrData> {
        /**
         * Kotlin evaluates arguments left to right, so the three marker reads happen in write
         * order; a value with all three fields null is parcelled as just 0, 0, 0.
         */
        override fun createFromParcel(parcel: Parcel): ScannerQrData =
            ScannerQrData(
                if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Header.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Message.CREATOR.createFromParcel(parcel) else null
            )

        override fun newArray(size: Int): Array<ScannerQrData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScannerQrData> = ScannerQrDataCreator()
    }
}
