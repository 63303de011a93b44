/*
 * Carries the settings for a sweeping-accounts amount calculator screen across Android component
 * boundaries as a Parcelable: texts, amount bounds, optional presets, error messages, and optional
 * nested validation, modal and action attrs. writeToParcel and CREATOR.createFromParcel must
 * handle fields in exactly the same order, because a Parcel has no field names and reads are
 * purely positional. Nested attrs are serialized by their own writeToParcel and rebuilt by their
 * own CREATOR.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.model.AmountScreenModalAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.model.BalanceValidationAttrs

data class SweepingAccountsCalculatorV2Attrs(
    val flowId: String,
    val title: String,
    val subtitle: String,
    val balanceValidation: BalanceValidationAttrs?,
    val minAmount: Double,
    val maxAmount: Double,
    val presets: List<PresetItem>?,
    val minNotReachedMessage: String?,
    val maxExceededMessage: String?,
    val emptyStateMessage: String?,
    val modal: AmountScreenModalAttrs?,
    val primaryButtonDeeplink: String,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value itself.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flowId)
        dest.writeString(title)
        dest.writeString(subtitle)
        if (balanceValidation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            balanceValidation.writeToParcel(dest, flags)
        }
        dest.writeDouble(minAmount)
        dest.writeDouble(maxAmount)
        if (presets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Presets are stored as flag, count, then one writeParcelable per item; two presets
            // give 1, 2, item, item.
            dest.writeInt(presets.size)
            for (preset in presets) {
                // writeParcelable stores the item's class name with its data, so the reading side
                // needs a class loader to resolve it.
                dest.writeParcelable(preset, flags)
            }
        }
        // These nullable strings need no presence flag because writeString records null itself and
        // readString returns it.
        dest.writeString(minNotReachedMessage)
        dest.writeString(maxExceededMessage)
        dest.writeString(emptyStateMessage)
        if (modal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            modal.writeToParcel(dest, flags)
        }
        dest.writeString(primaryButtonDeeplink)
        if (backAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backAction.writeToParcel(dest, flags)
        }
        if (helpAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            helpAction.writeToParcel(dest, flags)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SweepingAccountsCalculatorV2Attrs> {
        override fun createFromParcel(parcel: Parcel): SweepingAccountsCalculatorV2Attrs {
            // The !! throws NullPointerException if a null was written where a non-null field is
            // expected.
            val flowId = parcel.readString()!!
            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!
            // The presence flag is read before the nested object, mirroring the write order.
            val balanceValidation =
                if (parcel.readInt() == 0) null else BalanceValidationAttrs.CREATOR.createFromParcel(parcel)
            val minAmount = parcel.readDouble()
            val maxAmount = parcel.readDouble()
            val presets: ArrayList<PresetItem?>?
            if (parcel.readInt() == 0) {
                presets = null
            } else {
                val size = parcel.readInt()
                // The count is used as the list's initial capacity.
                presets = ArrayList(size)
                var i = 0
                while (i != size) {
                    // This class's class loader is used to resolve the stored PresetItem class;
                    // readParcelable can return null, hence the nullable element type.
                    presets.add(parcel.readParcelable(SweepingAccountsCalculatorV2Attrs::class.java.classLoader))
                    i++
                }
            }
            val minNotReachedMessage = parcel.readString()
            val maxExceededMessage = parcel.readString()
            val emptyStateMessage = parcel.readString()
            val modal = if (parcel.readInt() == 0) null else AmountScreenModalAttrs.CREATOR.createFromParcel(parcel)
            val primaryButtonDeeplink = parcel.readString()!!
            val backAction = if (parcel.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel)
            val helpAction = if (parcel.readInt() == 0) null else ActionAttrs.CREATOR.createFromParcel(parcel)
            // Because of type erasure, the cast from ArrayList<PresetItem?> does not check
            // elements at runtime, so a null item would only fail later, on use.
            @Suppress("UNCHECKED_CAST")
            return SweepingAccountsCalculatorV2Attrs(
                flowId,
                title,
                subtitle,
                balanceValidation,
                minAmount,
                maxAmount,
                presets as List<PresetItem>?,
                minNotReachedMessage,
                maxExceededMessage,
                emptyStateMessage,
                modal,
                primaryButtonDeeplink,
                backAction,
                helpAction
            )
        }

        /**
         * Parcel uses this to allocate typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SweepingAccountsCalculatorV2Attrs?> {
            return arrayOfNulls(size)
        }
    }

}
