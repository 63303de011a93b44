/*
 * Holds view state for a payment method descriptor and defines overridable hooks that style a
 * TextView's text, background and accessibility text. In this base class the hooks do nothing,
 * return defaults, or clear the background tint. Setters store the selected payer cost, the split
 * choice, the behaviour and helper flags, and per-method installment counts.
 * getVisibleInstallments reads the installment counts back with a fallback. The state is kept
 * across parcelling, so writeToParcel and the Parcel constructor must handle the fields in the
 * same order.
 */
package com.mercadopago.android.px.internal.model

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.mercadopago.android.px.model.internal.Text

open class PaymentMethodDescriptorVM() : Parcelable {

    @JvmField
    protected var payerCostSelected = -1
    @JvmField
    protected var defaultInstallmentsToShow = 2.5f
    @JvmField
    protected var installmentsToShow: Map<String, Float> = emptyMap()
    @JvmField
    protected var userWantToSplit = true
    @JvmField
    protected var hasBehaviour = false
    @JvmField
    protected var hideHelper = false

    open fun updateLeftSpannable(ssb: SpannableStringBuilder, tvPaymentMethod: TextView) {
        //Do nothing
    }

    open fun updateRightSpannable(ssb: SpannableStringBuilder, tvPaymentMethod: TextView) {
        //Do nothing
    }

    open fun updateDrawableBackground(tvPaymentMethod: TextView) {
        val background = tvPaymentMethod.background

        // Tints the background with a fully transparent color in SRC mode; a view with no
        // background is left untouched.
        background?.colorFilter = PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC)
    }

    open fun getAccessibilityContentDescription(context: Context): String {
        //Do nothing
        return ""
    }

    /**
     * Checks if show payer cost list or just left and right descriptors
     */
    open fun hasPayerCostList(): Boolean = false

    /**
     * Get payer cost selected installment
     */
    open fun getCurrentInstalment(): Int = -1

    fun setCurrentPayerCost(payerCost: Int) {
        payerCostSelected = payerCost
    }

    open fun getInstallmentDisclaimer(): Text? = null

    open fun hasSliderTitle(): Boolean = false

    fun setHasBehaviour(hasBehaviour: Boolean) {
        this.hasBehaviour = hasBehaviour
    }

    open fun hasBehaviour(): Boolean = hasBehaviour

    open fun formatForRemedy() {
        setSplit(false)
    }

    open fun setHideHelper(hideHelper: Boolean) {
        this.hideHelper = hideHelper
    }

    open fun hideHelper() = hideHelper

    open fun setVisibleInstallments(visibleInstallments: Map<String, Float>) {
        installmentsToShow = visibleInstallments
    }

    open fun getVisibleInstallments(paymentMethodId: String?): Float {
        // Example: with the map {"visa" to 3f}, "visa" gives 3f. If "visa" maps to 0f or -1f, the
        // result is 2.5f, and null or "" also gives 2.5f.
        return if (null != paymentMethodId && paymentMethodId.isNotEmpty()) {
            installmentsToShow[paymentMethodId]?.let { if (it > 0F) it else null } ?: defaultInstallmentsToShow
        } else defaultInstallmentsToShow
    }

    fun setSplit(split: Boolean) {
        userWantToSplit = split
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(payerCostSelected)
        parcel.writeFloat(defaultInstallmentsToShow)
        // writeValue stores the map with a type tag, which lets the constructor's readValue
        // rebuild it.
        parcel.writeValue(installmentsToShow)
        parcel.writeByte(if (userWantToSplit) 1.toByte() else 0.toByte())
        parcel.writeByte(if (hasBehaviour) 1.toByte() else 0.toByte())
        parcel.writeByte(if (hideHelper) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, so any change on one side
     * must be mirrored on the other.
     */
    constructor(parcel: Parcel) : this() {
        payerCostSelected = parcel.readInt()
        defaultInstallmentsToShow = parcel.readFloat()
        // The cast is unchecked: the entries are taken as String to Float without being verified.
        @Suppress("UNCHECKED_CAST")
        installmentsToShow = parcel.readValue(installmentsToShow::class.java.classLoader) as Map<String, Float>
        userWantToSplit = parcel.readByte() != 0.toByte()
        hasBehaviour = parcel.readByte() != 0.toByte()
        hideHelper = parcel.readByte() != 0.toByte()
    }

    /**
     * Naming the companion CREATOR lets Android find it; createFromParcel always returns a base
     * PaymentMethodDescriptorVM.
     */
    companion object CREATOR : Parcelable.Creator<PaymentMethodDescriptorVM> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodDescriptorVM {
            return PaymentMethodDescriptorVM(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethodDescriptorVM?> {
            return arrayOfNulls(size)
        }
    }
}
