/*
 * Models a routing payload whose snake_case JSON keys Gson maps through the SerializedName
 * annotations, and makes it Parcelable so it can be written to and rebuilt from an Android Parcel.
 * The outer writeToParcel writes its strings in a fixed order and delegates to the nested Account
 * (which in turn delegates to Alias) and TransferCalculator. Each nested object is preceded by a
 * 0/1 presence flag. Every CREATOR reads back exactly the sequence its writeToParcel produced, so
 * the write and read orders must always change together.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RouterData(
    val value: String?,
    val type: String?,
    val amount: String?,
    val identifier: String?,
    val description: String?,
    val account: Account?,
    val from: String?,
    val deeplink: String?,

    @SerializedName("flow_type")
    val flowType: String?,

    @SerializedName("transfer_method")
    val transferMethod: String?,

    @SerializedName("transfer_calculator")
    val transferCalculator: TransferCalculator?
) : Parcelable {

    /**
     * Field order here must match the argument order read in the companion CREATOR; adding,
     * removing or reordering one side alone shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(type)
        parcel.writeString(amount)
        parcel.writeString(identifier)
        parcel.writeString(description)
        // Strings can be written as null directly, but nested objects cannot, so a flag comes
        // first: 0 means null and nothing follows, 1 means the object's own fields follow. For
        // example, a null account writes only 0, and the reader goes straight on to from.
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            account.writeToParcel(parcel, flags)
        }
        parcel.writeString(from)
        parcel.writeString(deeplink)
        parcel.writeString(flowType)
        parcel.writeString(transferMethod)
        if (transferCalculator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transferCalculator.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    data class Account(
        @SerializedName("collector_id") val collectorId: String?,
        @SerializedName("collector_type") val collectorType: String?,
        val alias: Alias?

    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(collectorId)
            parcel.writeString(collectorType)
            // Alias uses the same 0/1 presence flag as the outer nested objects.
            if (alias == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                alias.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        data class Alias(
            val id: String?,
            val key: String?,
            val type: String?
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(key)
                parcel.writeString(type)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Alias> =
                    object : Parcelable.Creator<Alias> {
                        override fun createFromParcel(parcel: Parcel): Alias {
                            return Alias(
                                id = parcel.readString(),
                                key = parcel.readString(),
                                type = parcel.readString()
                            )
                        }

                        override fun newArray(size: Int): Array<Alias?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Account> =
                object : Parcelable.Creator<Account> {
                    override fun createFromParcel(parcel: Parcel): Account {
                        return Account(
                            collectorId = parcel.readString(),
                            collectorType = parcel.readString(),
                            alias = if (parcel.readInt() == 0) null else Alias.CREATOR.createFromParcel(parcel)
                        )
                    }

                    override fun newArray(size: Int): Array<Account?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    data class TransferCalculator(
        @SerializedName("start_flow_screen") val startFlowScreen: String?,
        val amount: Double?,
        val reason: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(startFlowScreen)

            // Parcel has no null Double, so amount is flagged: 12.5 writes 1 then 12.5, while null
            // writes only 0. The run branch fires only for null, because let returns the non-null
            // Unit from writeDouble.
            amount?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: run {
                parcel.writeInt(0)
            }

            parcel.writeString(reason)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TransferCalculator> = object : Parcelable.Creator<TransferCalculator> {
                override fun createFromParcel(parcel: Parcel): TransferCalculator = TransferCalculator(
                    startFlowScreen = parcel.readString(),
                    amount = parcel.run { if (readInt() == 0) null else readDouble() },
                    reason = parcel.readString()
                )

                override fun newArray(size: Int): Array<TransferCalculator?> = arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RouterData> {
        override fun createFromParcel(parcel: Parcel): RouterData {
            return RouterData(
                value = parcel.readString(),
                type = parcel.readString(),
                amount = parcel.readString(),
                identifier = parcel.readString(),
                description = parcel.readString(),
                account = if (parcel.readInt() == 0) null else Account.CREATOR.createFromParcel(parcel),
                from = parcel.readString(),
                deeplink = parcel.readString(),
                flowType = parcel.readString(),
                transferMethod = parcel.readString(),
                transferCalculator = if (parcel.readInt() == 0) null else TransferCalculator.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * The returned array has the requested size with every slot null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<RouterData?> {
            return arrayOfNulls(size)
        }
    }
}
