/*
 * Carries the configuration of the CCAP amount calculator screen across a Parcel: flow id, texts,
 * amount limits, presets, validation messages, the modal, and the back and help actions.
 * writeToParcel emits the fields in a fixed order, and the creator reads them back in exactly that
 * order, so adding or reordering a field requires changing both sides together. Each nullable
 * nested object and the preset list is preceded by an int flag, 1 when present and 0 when null.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.model

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs

data class CalculatorCCAPScreenAttrs(
    val flowId: String,
    val title: String,
    val subtitle: String,
    val minAmount: Double,
    val maxAmount: Double,
    val presets: List<PresetItem>?,
    val minNotReachedMessage: String?,
    val maxExceededMessage: String?,
    val emptyStateMessage: String?,
    val modal: AmountScreenModalAttrs?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalculatorCCAPScreenAttrs> {
            // The three leading strings are force-unwrapped, so a parcel that holds null in any of
            // those positions throws NullPointerException here.
            override fun createFromParcel(parcel: Parcel) =
                CalculatorCCAPScreenAttrs(
                    flowId = parcel.readString()!!,
                    title = parcel.readString()!!,
                    subtitle = parcel.readString()!!,
                    minAmount = parcel.readDouble(),
                    maxAmount = parcel.readDouble(),
                    // A non-zero marker is followed by the preset count and the items
                    presets = parcel.readInt().takeIf { it != 0 }
                        ?.let {
                            // The count follows the marker. For example, two presets are written
                            // as 1, 2, item, item, so the list is pre-sized to 2 and filled by two
                            // reads.
                            val presetCount = parcel.readInt()
                            ArrayList<PresetItem>(presetCount).also { list ->
                                repeat(presetCount) {
                                    // Each item is loaded with this class's class loader so that
                                    // PresetItem can be resolved, and a null item throws.
                                    list.add(
                                        parcel.readParcelable<PresetItem>(
                                            CalculatorCCAPScreenAttrs::class.java.classLoader
                                        )!!
                                    )
                                }
                            }
                        },
                    minNotReachedMessage = parcel.readString(),
                    maxExceededMessage = parcel.readString(),
                    emptyStateMessage = parcel.readString(),
                    modal = if (parcel.readInt() == 0)
                        null
                    else AmountScreenModalAttrs.CREATOR.createFromParcel(parcel),
                    backAction = if (parcel.readInt() == 0)
                        null
                    else ActionAttrs.CREATOR.createFromParcel(parcel),
                    helpAction = if (parcel.readInt() == 0)
                        null
                    else ActionAttrs.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<CalculatorCCAPScreenAttrs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flowId)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeDouble(minAmount)
        dest.writeDouble(maxAmount)
        // A null list writes only 0, while an empty list writes 1 and then 0, so the reader
        // restores an empty list rather than null.
        presets
            ?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { preset ->
                    dest.writeParcelable(preset, flags)
                }
            }
            ?: dest.writeInt(0)
        // The messages are written directly because writeString accepts null and the matching
        // readString returns it.
        dest.writeString(minNotReachedMessage)
        dest.writeString(maxExceededMessage)
        dest.writeString(emptyStateMessage)
        modal?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        backAction
            ?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
            ?: dest.writeInt(0)
        helpAction
            ?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
            ?: dest.writeInt(0)
    }
}
