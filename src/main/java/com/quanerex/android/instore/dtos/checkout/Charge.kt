package com.quanerex.android.instore.dtos.checkout

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.dtos.dynamic_modal.DynamicDialog
import java.math.BigDecimal

/**
 * Charges that affects checkout's price.
 *
 * @property amount Charge amount.
 * @property label Charge label.
 * @property dynamicDialog Contains info and styles to display a dialog.
 * @property taxable Whether the charge is taxable or not.
 */
@Model
public data class Charge(
    val paymentTypeId: String?,
    val amount: BigDecimal?,
    val label: String?,
    val dynamicDialog: DynamicDialog?,
    val taxable: Boolean?,
    val isPricing: Boolean?
) : Parcelable {

    // The amount is stored as a presence byte followed by its string form.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readByte() == 0.toByte()) null else BigDecimal(parcel.readString()),
        parcel.readString(),
        parcel.readParcelable<DynamicDialog>(DynamicDialog::class.java.classLoader),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Fields must be written in the same order the Parcel constructor reads them, or every
        // later value is read from the wrong position.
        parcel.writeString(paymentTypeId)
        // The presence byte keeps a null amount apart from a value; the reader only builds a
        // BigDecimal after a 1 byte. BigDecimal's toString form parses back to an equal value.
        if (amount != null) {
            parcel.writeByte(1)
            parcel.writeString(amount.toString())
        } else {
            parcel.writeByte(0)
        }
        parcel.writeString(label)
        parcel.writeParcelable(dynamicDialog, flags)
        // writeValue keeps a null flag as null instead of turning it into false.
        parcel.writeValue(taxable)
        parcel.writeValue(isPricing)
    }

    public companion object CREATOR : Parcelable.Creator<Charge> {
        public override fun createFromParcel(parcel: Parcel): Charge =
            Charge(parcel)

        public override fun newArray(size: Int): Array<Charge?> =
            arrayOfNulls(size)
    }
}
