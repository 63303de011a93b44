/*
 * Holds a card reader's identity, versions, supported reading methods and battery level, and
 * answers which capture modes it supports; it is written to and rebuilt from an Android Parcel
 * field by field.
 */
package com.mercadopago.point.pos.reader

import android.os.Parcel
import android.os.Parcelable

data class ReaderInfo(
    val poi: String,
    val serialNumber: String,
    val kernelVersion: String? = null,
    var firmwareVersion: String? = null,
    var configVersion: String? = null,
    var readingMethods: List<ReadingMethod> = mutableListOf(),
    var batteryPercentage: Float = 0f
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them; poi and serial number must be
     * non-null or !! throws, and reading methods come back as a count followed by that many
     * constant names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        arrayListOf<ReadingMethod>().apply {
            repeat(parcel.readInt()) { add(ReadingMethod.valueOf(parcel.readString()!!)) }
        },
        parcel.readFloat()
    )

    fun isChipSupported(): Boolean = readingMethods.contains(ReadingMethod.CHIP)

    fun isSwipeSupported(): Boolean = readingMethods.contains(ReadingMethod.SWIPE)

    /**
     * Either NFC variant counts as NFC support.
     */
    fun isNfcSupported(): Boolean =
        readingMethods.contains(ReadingMethod.NFC_CHIP) || readingMethods.contains(ReadingMethod.NFC_SWIPE)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(poi)
            writeString(serialNumber)
            writeString(kernelVersion)
            writeString(firmwareVersion)
            writeString(configVersion)
            writeInt(readingMethods.size)
            // Writes the constant name, not value, so valueOf in the Parcel constructor can map it
            // back.
            readingMethods.forEach { writeString(it.name) }
            writeFloat(batteryPercentage)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReaderInfo> {
        override fun createFromParcel(parcel: Parcel): ReaderInfo = ReaderInfo(parcel)

        override fun newArray(size: Int): Array<ReaderInfo?> = arrayOfNulls(size)
    }
}
