package com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.calculator.model.CalculatorError

@Generated
@Keep
data class RecurrenceCalculatorDebinModel(
    @SerializedName("min")
    override val minAmount: Double,
    @SerializedName("max")
    override val maxAmount: Double,
    override val countryId: String,
    @SerializedName("bcra_redirect")
    val bcraRedirect: String?,
    val remainingCap: Double,
    val presets: List<Preset>,
    val buttons: List<Button>
) : CalculatorError(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeDouble(minAmount)
        writeDouble(maxAmount)
        writeString(countryId)
        writeString(bcraRedirect)
        writeDouble(remainingCap)
        // Each list is written as its size followed by its items
        writeInt(presets.size)
        presets.forEach { it.writeToParcel(dest, flags) }
        writeInt(buttons.size)
        buttons.forEach { it.writeToParcel(dest, flags) }
    }

    @Generated
    @Keep
    data class Preset(
        val label: String,
        val amount: Double,
        @SerializedName("content_description")
        val contentDescription: String?
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(label)
            writeDouble(amount)
            writeString(contentDescription)
        }

        class PresetCreator : Parcelable.Creator<Preset> {
            override fun createFromParcel(parcel: Parcel): Preset =
                Preset(parcel.readString()!!, parcel.readDouble(), parcel.readString())

            override fun newArray(size: Int): Array<Preset?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Preset> = PresetCreator()
        }
    }

    @Generated
    @Keep
    data class Button(
        val title: String,
        val deeplink: String
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(title)
            writeString(deeplink)
        }

        class ButtonCreator : Parcelable.Creator<Button> {
            override fun createFromParcel(parcel: Parcel): Button =
                Button(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Button?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Button> = ButtonCreator()
        }
    }

    class ModelCreator : Parcelable.Creator<RecurrenceCalculatorDebinModel> {
        override fun createFromParcel(parcel: Parcel): RecurrenceCalculatorDebinModel {
            val minAmount = parcel.readDouble()
            val maxAmount = parcel.readDouble()
            val countryId = parcel.readString()!!
            val bcraRedirect = parcel.readString()
            val remainingCap = parcel.readDouble()
            val presetCount = parcel.readInt()
            val presets = ArrayList<Preset>(presetCount)
            repeat(presetCount) { presets.add(Preset.CREATOR.createFromParcel(parcel)) }
            val buttonCount = parcel.readInt()
            val buttons = ArrayList<Button>(buttonCount)
            repeat(buttonCount) { buttons.add(Button.CREATOR.createFromParcel(parcel)) }
            return RecurrenceCalculatorDebinModel(
                minAmount,
                maxAmount,
                countryId,
                bcraRedirect,
                remainingCap,
                presets,
                buttons
            )
        }

        override fun newArray(size: Int): Array<RecurrenceCalculatorDebinModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceCalculatorDebinModel> = ModelCreator()
    }
}
