/*
 * Carries one contract record whose fields are filled from JSON by Gson through the snake_case
 * keys, and moves it between Android components as a Parcelable. writeToParcel flattens the fields
 * into a Parcel in constructor order. FormattedContractCreator rebuilds the object by reading the
 * values back in exactly that order and with the same types. The two sides therefore share an
 * implicit layout: any field added, removed or reordered must change both together.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FormattedContract(
    @SerializedName("contract_version_number") val contractVersionNumber: Int,
    @SerializedName("contract_status") val contractStatus: Int,
    @SerializedName("contract_rfu") val contractRfu: Int,
    @SerializedName("contract_validity_start_date") val contractValidityStartDate: Int,
    @SerializedName("contract_validity_duration") val contractValidityDuration: Int,
    @SerializedName("contract_network_id") val contractNetworkId: Int,
    @SerializedName("contract_provider") val contractProvider: Int,
    @SerializedName("contract_modality") val contractModality: Int,
    @SerializedName("contract_counter_code") val contractCounterCode: Int,
    @SerializedName("contract_tariff") val contractTariff: Int,
    @SerializedName("contract_journey_interchanges") val contractJourneyInterchanges: Int,
    @SerializedName("contract_vehicle_class_allowed") val contractVehicleClassAllowed: Int,
    @SerializedName("contract_restrict_time") val contractRestrictTime: Int,
    @SerializedName("contract_restrict_code") val contractRestrictCode: Int,
    @SerializedName("contract_period_journeys") val contractPeriodJourneys: Int,
    @SerializedName("contract_location") val contractLocation: String,
    @SerializedName("contract_sale_date") val contractSaleDate: Int,
    @SerializedName("contract_sale_sam") val contractSaleSam: Long,
    @SerializedName("contract_sale_counter") val contractSaleCounter: Long,
    @SerializedName("contract_auth_kvc") val contractAuthKvc: Int,
    @SerializedName("contract_authenticator") val contractAuthenticator: Long
) : Parcelable {

    override fun describeContents() = 0

    // Writes 15 ints, then the location string, then an int, two longs, an int and a long. A
    // Parcel stores no field names, so this sequence is the entire layout.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(contractVersionNumber)
        dest.writeInt(contractStatus)
        dest.writeInt(contractRfu)
        dest.writeInt(contractValidityStartDate)
        dest.writeInt(contractValidityDuration)
        dest.writeInt(contractNetworkId)
        dest.writeInt(contractProvider)
        dest.writeInt(contractModality)
        dest.writeInt(contractCounterCode)
        dest.writeInt(contractTariff)
        dest.writeInt(contractJourneyInterchanges)
        dest.writeInt(contractVehicleClassAllowed)
        dest.writeInt(contractRestrictTime)
        dest.writeInt(contractRestrictCode)
        dest.writeInt(contractPeriodJourneys)
        // The only reference-typed field. The reader expects a non-null string at this exact
        // position.
        dest.writeString(contractLocation)
        dest.writeInt(contractSaleDate)
        // Sale SAM, sale counter and authenticator are written as longs. Reading any of them as an
        // int would misalign every value after it.
        dest.writeLong(contractSaleSam)
        dest.writeLong(contractSaleCounter)
        dest.writeInt(contractAuthKvc)
        dest.writeLong(contractAuthenticator)
    }

    class FormattedContractCreator : Parcelable.Creator<FormattedContract> {
        /**
         * Kotlin evaluates constructor arguments left to right. Each readX call therefore takes
         * the next value in the same order writeToParcel produced.
         */
        override fun createFromParcel(source: Parcel): FormattedContract {
            with(source)  {
                return FormattedContract(
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readString()!!,
                    readInt(),
                    readLong(),
                    readLong(),
                    readInt(),
                    readLong()
                )
            }
        }

        /**
         * Parcel uses this to allocate typed arrays when unparceling lists of contracts. Every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<out FormattedContract?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormattedContract> =
            FormattedContractCreator()
    }
}
