package com.mercadopago.android.moneyin.v2.calculator.commons.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class CalculatorConfiguration(
    val min: Double,
    val max: Double,
    @SerializedName("currency_symbol")
    val currencySymbol: String,
    val presets: List<AmountPreset>?,
    val warning: Warning?,
    val fee: Double?,
    @SerializedName("cvu_deeplink")
    val cvuDeeplink: String?,
    @SerializedName("debin_deeplink")
    val debinDeeplink: String?,
    @SerializedName("card_info")
    val cardInfo: Card?,
) : Parcelable {

    @Keep
    @Generated
    data class Card(
        val text: String?,
        val icon: String?,
        val deeplink: String?,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(text)
            writeString(icon)
            writeString(deeplink)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card = Card(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
        }
    }

    @Keep
    @Generated
    data class Warning(
        val min: Double,
        val max: Double,
        @SerializedName("primary_action_deeplink")
        val primaryActionDeeplink: String?,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeDouble(min)
            writeDouble(max)
            writeString(primaryActionDeeplink)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Warning> {
            override fun createFromParcel(parcel: Parcel): Warning = Warning(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Warning?> = arrayOfNulls(size)
        }
    }

    @Keep
    @Generated
    data class AmountPreset(
        val label: String,
        val amount: Double,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(label)
            writeDouble(amount)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AmountPreset> {
            override fun createFromParcel(parcel: Parcel): AmountPreset = AmountPreset(
                parcel.readString()!!,
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<AmountPreset?> = arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(min)
        writeDouble(max)
        writeString(currencySymbol)
        if (presets == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(presets.size)
            for (preset in presets) {
                preset.writeToParcel(this, flags)
            }
        }
        if (warning == null) {
            writeInt(0)
        } else {
            writeInt(1)
            warning.writeToParcel(this, flags)
        }
        if (fee == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(fee)
        }
        writeString(cvuDeeplink)
        writeString(debinDeeplink)
        if (cardInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            cardInfo.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CalculatorConfiguration> {
        override fun createFromParcel(parcel: Parcel): CalculatorConfiguration = CalculatorConfiguration(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { AmountPreset.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else Warning.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) Card.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<CalculatorConfiguration?> = arrayOfNulls(size)
    }
}
