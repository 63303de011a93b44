/*
 * Holds one contract record, parsed by Gson from JSON keys named in the SerializedName
 * annotations, and lets it cross Android components as a Parcelable. writeToParcel flattens the
 * fields into a Parcel, and ContractsCreator rebuilds them by reading in the same order. Parcel
 * values carry no names, so the two sequences must stay matched position by position.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is a non-null primitive or String. The JSON keys are capitalized, so renaming a
 * Kotlin property has no effect on parsing, but changing a SerializedName value does.
 */
@Model
data class Contracts(@SerializedName("ContractVersionNumber") val contractVersionNumber: Int,
                     @SerializedName("ContractStatus") val contractStatus: Int,
                     @SerializedName("ContractRfu") val contractRfu: Int,
                     @SerializedName("ContractValidityStartDate") val contractValidityStartDate: Int,
                     @SerializedName("ContractValidityDuration") val contractValidityDuration: Int,
                     @SerializedName("ContractNetworkId") val contractNetworkId: Int,
                     @SerializedName("ContractProvider") val contractProvider: Int,
                     @SerializedName("ContractModality") val contractModality: Int,
                     @SerializedName("ContractCounterCode") val contractCounterCode: Int,
                     @SerializedName("ContractTariff") val contractTariff: Int,
                     @SerializedName("ContractJourneyInterchanges") val contractJourneyInterchanges: Int,
                     @SerializedName("ContractVehicleClassAllowed") val contractVehicleClassAllowed: Int,
                     @SerializedName("ContractRestrictTime") val contractRestrictTime: Int,
                     @SerializedName("ContractRestrictCode") val contractRestrictCode: Int,
                     @SerializedName("ContractPeriodJourneys") val contractPeriodJourneys: Int,
                     @SerializedName("ContractLocation") val contractLocation: String,
                     @SerializedName("ContractSaleDate") val contractSaleDate: Int,
                     @SerializedName("ContractSaleSam") val contractSaleSam: Long,
                     @SerializedName("ContractSaleCounter") val contractSaleCounter: Long,
                     @SerializedName("ContractAuthKvc") val contractAuthKvc: Int,
                     @SerializedName("ContractAuthenticator") val contractAuthenticator: Long) : Parcelable {

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int = 0

    // The order here is the wire format: fifteen ints, a string, an int, two longs, an int, then a
    // long. Any field added or moved must be placed at the same position in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.contractVersionNumber)
        dest.writeInt(this.contractStatus)
        dest.writeInt(this.contractRfu)
        dest.writeInt(this.contractValidityStartDate)
        dest.writeInt(this.contractValidityDuration)
        dest.writeInt(this.contractNetworkId)
        dest.writeInt(this.contractProvider)
        dest.writeInt(this.contractModality)
        dest.writeInt(this.contractCounterCode)
        dest.writeInt(this.contractTariff)
        dest.writeInt(this.contractJourneyInterchanges)
        dest.writeInt(this.contractVehicleClassAllowed)
        dest.writeInt(this.contractRestrictTime)
        dest.writeInt(this.contractRestrictCode)
        dest.writeInt(this.contractPeriodJourneys)
        // contractLocation is the only String, and it sits between the int block and the rest, so
        // reads after it depend on this position.
        dest.writeString(this.contractLocation)
        dest.writeInt(this.contractSaleDate)
        // These three fields are written as 8-byte longs. Reading any of them with readInt would
        // shift every later read.
        dest.writeLong(this.contractSaleSam)
        dest.writeLong(this.contractSaleCounter)
        dest.writeInt(this.contractAuthKvc)
        dest.writeLong(this.contractAuthenticator)
    }

    // Used only through CREATOR below. It rebuilds a Contracts purely by position.
    class ContractsCreator : Parcelable.Creator<Contracts> {

        override fun createFromParcel(source: Parcel): Contracts {
            // The arguments follow the constructor's declaration order, which matches the write
            // order above. The !! on readString throws NullPointerException if a null string was
            // written at that slot.
            return Contracts(source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readLong(),
                    source.readLong(),
                    source.readInt(),
                    source.readLong()
            )
        }

        /**
         * Fills the array with nulls. The framework fills the slots later.
         */
        override fun newArray(size: Int): Array<Contracts?> = arrayOfNulls(size)
    }

    // @JvmField exposes CREATOR as a static field on Contracts itself, which is where Android's
    // Parcelable lookup finds it, rather than behind a Companion getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contracts> = ContractsCreator()
    }
}
