package com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.calculator.model.CalculatorResult

@Generated
@Keep
data class RecurrenceCalculatorDebinDto(
    override val model: RecurrenceCalculatorDebinModel,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>,
) : CalculatorResult(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            model.writeToParcel(this, flags)

            if (actions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(actions.size)
                actions.forEach { it.writeToParcel(this, flags) }
            }

            if (config == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(config.size)
                config.map { writeString(it.key); writeString(it.value) }
            }

            writeInt(texts.size)
            texts.forEach { writeString(it.key); writeString(it.value) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceCalculatorDebinDto> = Creator()
    }

    class Creator : Parcelable.Creator<RecurrenceCalculatorDebinDto> {
        override fun createFromParcel(parcel: Parcel): RecurrenceCalculatorDebinDto =
            with(parcel) {
                val model = RecurrenceCalculatorDebinModel.CREATOR.createFromParcel(this)

                val actions = if (readInt() == 0) null else mutableListOf<ActionBaseApiModel>().also {
                    (0 until readInt()).map { _ ->
                        it.add(ActionBaseApiModel.CREATOR.createFromParcel(this))
                    }
                }

                val config = if (readInt() == 0) null else mutableMapOf<String, String>().also {
                    (0 until readInt()).map { _ -> it[readString().toString()] = readString().toString() }
                }

                val texts = mutableMapOf<String, String>().also {
                    (0 until readInt()).map { _ -> it[readString().toString()] = readString().toString() }
                }

                RecurrenceCalculatorDebinDto(model, actions, config, texts)
            }

        override fun newArray(size: Int): Array<RecurrenceCalculatorDebinDto?> = arrayOfNulls(size)
    }
}
