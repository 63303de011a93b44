/*
 * Carries the reported state of a connected reader, including its identity, current, target and
 * minimum versions, battery level, key setup, locale and limits, and moves it between components
 * by Java serialization or by Android Parcel. writeToParcel and ParcelCreator.createFromParcel
 * must handle the same fields in the same order with the same encoding, so a field that is added
 * or moved must change in both places. equals, hashCode and toString are written by hand and cover
 * all twenty-five constructor properties.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.BluetoothPoiVendor
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.KeyExchange
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.Processor
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.ReadingMethods
import com.mercadopago.android.isp.point.readers.commons.app.data.models.KeyMap
import com.mercadopago.android.isp.point.readers.commons.app.data.models.ReaderParameters
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Only configVersion, updateSkipDeadline, version, keyMap, params and nfcLimitAmount may be null.
 * Every other property is expected to be present, and the parcel reader asserts that it is.
 */
data class ConnectedReaderModel(
    val poiType: PoiType,
    val poi: String,
    val address: String,
    val kernelVersion: String,
    val firmwareVersion: String,
    val targetFirmwareVersion: String,
    val configVersion: String?,
    val targetConfigVersion: String,
    val readingMethods: List<ReadingMethods>,
    val batteryPercentage: Float,
    val updateSkipDeadline: Date?,
    val minimumFirmwareVersion: String,
    val minimumConfigVersion: String,
    val keyExchange: KeyExchange,
    val vendor: BluetoothPoiVendor,
    val isDUKPT: Boolean,
    val targetTablesVersion: String,
    val version: ByteArray?,
    val keyMap: KeyMap?,
    val terminalCapibilities: String,
    val params: ReaderParameters?,
    val currencyCode: String,
    val countryCode: String,
    val processor: Processor,
    val nfcLimitAmount: BigDecimal?
) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectedReaderModel> = ParcelCreator()

        /**
         * Java serialization checks this value against the stream, so changing it makes previously
         * serialized instances fail to deserialize with InvalidClassException.
         */
        private const val serialVersionUID: Long = -775865722761047016L
    }

    class ParcelCreator : Parcelable.Creator<ConnectedReaderModel> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. A null in any position
         * asserted with !! throws NullPointerException. An enum name that the reading side does
         * not know makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = ConnectedReaderModel(
            PoiType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            List(parcel.readInt()) {
                // Runs once per index up to the count read just before. For example, a written
                // size of 2 consumes the next two strings as enum names, in list order.
                ReadingMethods.valueOf(parcel.readString()!!)
            },
            parcel.readFloat(),
            parcel.readSerializable() as Date?,
            parcel.readString()!!,
            parcel.readString()!!,
            KeyExchange.valueOf(parcel.readString()!!),
            BluetoothPoiVendor.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.createByteArray(),
            if (parcel.readInt() == 0) null else KeyMap.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readSerializable() as ReaderParameters?,
            parcel.readString()!!,
            parcel.readString()!!,
            Processor.valueOf(parcel.readString()!!),
            parcel.readSerializable() as BigDecimal?
        )

        /**
         * Called by the framework when it builds typed arrays of this class. The slots start as
         * null.
         */
        override fun newArray(size: Int) = arrayOfNulls<ConnectedReaderModel>(size)
    }

    override fun equals(other: Any?): Boolean {
        // An identity match returns true before any field is compared.
        if (this === other) return true
        if (other !is ConnectedReaderModel) return false

        if (this.poiType != other.poiType) return false
        if (this.poi != other.poi) return false
        if (this.address != other.address) return false
        if (this.kernelVersion != other.kernelVersion) return false
        if (this.firmwareVersion != other.firmwareVersion) return false
        if (this.targetFirmwareVersion != other.targetFirmwareVersion) return false
        if (this.configVersion != other.configVersion) return false
        if (this.targetConfigVersion != other.targetConfigVersion) return false
        if (this.readingMethods != other.readingMethods) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. This matches the
        // bit-based Float.hashCode used in hashCode, so equal objects hash alike.
        if (this.batteryPercentage.compareTo(other.batteryPercentage) != 0) return false
        if (this.updateSkipDeadline != other.updateSkipDeadline) return false
        if (this.minimumFirmwareVersion != other.minimumFirmwareVersion) return false
        if (this.minimumConfigVersion != other.minimumConfigVersion) return false
        if (this.keyExchange != other.keyExchange) return false
        if (this.vendor != other.vendor) return false
        if (this.isDUKPT != other.isDUKPT) return false
        if (this.targetTablesVersion != other.targetTablesVersion) return false
        if (this.version != other.version) return false
        if (this.keyMap != other.keyMap) return false
        if (this.terminalCapibilities != other.terminalCapibilities) return false
        if (this.params != other.params) return false
        if (this.currencyCode != other.currencyCode) return false
        if (this.countryCode != other.countryCode) return false
        if (this.processor != other.processor) return false
        if (this.nfcLimitAmount != other.nfcLimitAmount) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 fold over the properties in declaration order. Each null
        // nullable property contributes 0.
        var result = poiType.hashCode()
        result = 31 * result + poi.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + kernelVersion.hashCode()
        result = 31 * result + firmwareVersion.hashCode()
        result = 31 * result + targetFirmwareVersion.hashCode()
        result = 31 * result + (configVersion?.hashCode() ?: 0)
        result = 31 * result + targetConfigVersion.hashCode()
        result = 31 * result + readingMethods.hashCode()
        result = 31 * result + batteryPercentage.hashCode()
        result = 31 * result + (updateSkipDeadline?.hashCode() ?: 0)
        result = 31 * result + minimumFirmwareVersion.hashCode()
        result = 31 * result + minimumConfigVersion.hashCode()
        result = 31 * result + keyExchange.hashCode()
        result = 31 * result + vendor.hashCode()
        // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false.
        result = 31 * result + if (isDUKPT) 1231 else 1237
        result = 31 * result + targetTablesVersion.hashCode()
        // contentHashCode hashes the bytes themselves, so two arrays with the same contents give
        // the same value here.
        result = 31 * result + (version?.contentHashCode() ?: 0)
        result = 31 * result + (keyMap?.hashCode() ?: 0)
        result = 31 * result + terminalCapibilities.hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + processor.hashCode()
        result = 31 * result + (nfcLimitAmount?.hashCode() ?: 0)

        return result
    }

    /**
     * No file descriptors are written into the parcel, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(poiType.name)
        dest.writeString(poi)
        dest.writeString(address)
        dest.writeString(kernelVersion)
        dest.writeString(firmwareVersion)
        dest.writeString(targetFirmwareVersion)
        // writeString accepts null and readString returns it, so this nullable property
        // round-trips without an extra presence flag.
        dest.writeString(configVersion)
        dest.writeString(targetConfigVersion)
        // The count goes first so the reader knows how many names to read. An empty list writes 0
        // and no names.
        dest.writeInt(readingMethods.size)
        for (method in readingMethods) dest.writeString(method.name)
        dest.writeFloat(batteryPercentage)
        // A Date, or null, is written through Java serialization. The reader casts the result back
        // to Date?.
        dest.writeSerializable(updateSkipDeadline)
        dest.writeString(minimumFirmwareVersion)
        dest.writeString(minimumConfigVersion)
        dest.writeString(keyExchange.name)
        dest.writeString(vendor.name)
        // The boolean is stored as 1 or 0. The reader treats any nonzero value as true.
        dest.writeInt(if (isDUKPT) 1 else 0)
        dest.writeString(targetTablesVersion)
        // A null array is written as length -1, and createByteArray turns that back into null.
        dest.writeByteArray(version)
        // A 0/1 presence flag comes before the keyMap body. The reader calls KeyMap.CREATOR only
        // when the flag is nonzero, so the two sides must keep this flag in step.
        if (keyMap == null) dest.writeInt(0) else {
            dest.writeInt(1)
            keyMap.writeToParcel(dest, flags)
        }
        dest.writeString(terminalCapibilities)
        // params and nfcLimitAmount go through Java serialization like updateSkipDeadline, and
        // each comes back as the declared nullable type through a cast.
        dest.writeSerializable(params)
        dest.writeString(currencyCode)
        dest.writeString(countryCode)
        dest.writeString(processor.name)
        dest.writeSerializable(nfcLimitAmount)
    }

    override fun toString(): String {
        // Lists every property. version is printed with contentToString, so its bytes appear, for
        // example "[1, 2]", instead of the array's identity.
        return "ConnectedReaderModel(" +
            "poiType=$poiType, " +
            "poi=$poi, " +
            "address=$address, " +
            "kernelVersion=$kernelVersion, " +
            "firmwareVersion=$firmwareVersion, " +
            "targetFirmwareVersion=$targetFirmwareVersion, " +
            "configVersion=$configVersion, " +
            "targetConfigVersion=$targetConfigVersion, " +
            "readingMethods=$readingMethods, " +
            "batteryPercentage=$batteryPercentage, " +
            "updateSkipDeadline=$updateSkipDeadline, " +
            "minimumFirmwareVersion=$minimumFirmwareVersion, " +
            "minimumConfigVersion=$minimumConfigVersion, " +
            "keyExchange=$keyExchange, " +
            "vendor=$vendor, " +
            "isDUKPT=$isDUKPT, " +
            "targetTablesVersion=$targetTablesVersion, " +
            "version=${version?.contentToString()}, " +
            "keyMap=$keyMap, " +
            "terminalCapibilities=$terminalCapibilities, " +
            "params=$params, " +
            "currencyCode=$currencyCode, " +
            "countryCode=$countryCode, " +
            "processor=$processor, " +
            "nfcLimitAmount=$nfcLimitAmount" +
            ")"
    }
}
