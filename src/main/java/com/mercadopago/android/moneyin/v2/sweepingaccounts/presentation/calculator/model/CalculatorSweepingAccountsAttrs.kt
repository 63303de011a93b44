/*
 * Flattens a sweeping-accounts calculator screen's settings (tracking, texts, amount limits,
 * presets, button and actions) into an Android Parcel and rebuilds them from one. writeToParcel
 * and the private Parcel constructor are exact mirrors: each value is read back in the order it
 * was written. Any change to one side must be made at the same position in the other. The CREATOR
 * object is the entry point the platform uses to call that constructor.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.model

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.PresetAttrs

data class CalculatorSweepingAccountsAttrs(
    val viewTrack: Track?,
    val title: String?,
    val subtitle: String?,
    val balanceValidation: BalanceValidationAttrs?,
    val minAmount: Double,
    val maxAmount: Double,
    val remainingCap: Double,
    val presets: List<PresetAttrs>?,
    val primaryButton: ButtonAttrs?,
    val capMessage: String?,
    val capExceededMessage: String?,
    val minNotReachedMessage: String?,
    val maxExceededMessage: String?,
    val emptyStateMessage: String?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?
) : Parcelable {
    /**
     * Suppresses the deprecation warning on the class-loader-only readParcelable overload; this
     * class's loader is used to resolve the Track class.
     */
    @Suppress("DEPRECATION")
    private constructor(parcel: Parcel) : this(
        viewTrack = parcel.readParcelable<Track>(CalculatorSweepingAccountsAttrs::class.java.classLoader),
        title = parcel.readString(),
        subtitle = parcel.readString(),
        balanceValidation = if (parcel.readInt() != 0) BalanceValidationAttrs.CREATOR.createFromParcel(parcel) else null,
        minAmount = parcel.readDouble(),
        maxAmount = parcel.readDouble(),
        remainingCap = parcel.readDouble(),
        // Presence flag, then the element count, then each element
        presets = if (parcel.readInt() != 0) {
            // The element count is read only when the presence flag is non-zero, so a null list
            // costs a single int.
            val size = parcel.readInt()
            ArrayList<PresetAttrs>(size).apply {
                // Example: a two-preset list arrives as 1, 2, preset, preset, and reads back as an
                // ArrayList of two.
                repeat(size) { add(PresetAttrs.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        primaryButton = if (parcel.readInt() != 0) ButtonAttrs.CREATOR.createFromParcel(parcel) else null,
        capMessage = parcel.readString(),
        capExceededMessage = parcel.readString(),
        minNotReachedMessage = parcel.readString(),
        maxExceededMessage = parcel.readString(),
        emptyStateMessage = parcel.readString(),
        backAction = if (parcel.readInt() != 0) ActionAttrs.CREATOR.createFromParcel(parcel) else null,
        helpAction = if (parcel.readInt() != 0) ActionAttrs.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Nested objects are written inline through their own writeToParcel rather than
     * writeParcelable, so no class name is stored and the reader must know each type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(viewTrack, flags)
        dest.writeString(title)
        dest.writeString(subtitle)
        // Writes a 1/0 presence int before an optional nested object, which the constructor's
        // readInt check consumes.
        if (balanceValidation != null) {
            dest.writeInt(1)
            balanceValidation.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeDouble(minAmount)
        dest.writeDouble(maxAmount)
        dest.writeDouble(remainingCap)
        if (presets != null) {
            dest.writeInt(1)
            // An empty list writes 1 then 0 and reads back as an empty list, not null.
            dest.writeInt(presets.size)
            for (preset in presets) {
                preset.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
        if (primaryButton != null) {
            dest.writeInt(1)
            primaryButton.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(capMessage)
        dest.writeString(capExceededMessage)
        dest.writeString(minNotReachedMessage)
        dest.writeString(maxExceededMessage)
        dest.writeString(emptyStateMessage)
        if (backAction != null) {
            dest.writeInt(1)
            backAction.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (helpAction != null) {
            dest.writeInt(1)
            helpAction.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalculatorSweepingAccountsAttrs> {
            override fun createFromParcel(parcel: Parcel) = CalculatorSweepingAccountsAttrs(parcel)
            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<CalculatorSweepingAccountsAttrs?>(size)
        }
    }
}
