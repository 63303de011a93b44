/*
 * Holds the labels and values for an invoice's barcode, due date, issuer, beneficiary, payer,
 * amounts, interest, message and alias, plus an optional list of UserInputParameters, as one
 * immutable value. Instances can be passed as a Parcelable or through Java serialization.
 * writeToParcel writes the twenty-three strings in declaration order, then a presence flag, then
 * the list. CREATOR.createFromParcel reads the same sequence back and rebuilds the object.
 * Together the two methods define a single wire format, so any change to one must be mirrored in
 * the other.
 */
package com.quanerex.android.singleplayer.billpayments.dialog.invoiceinfo

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.UserInputParameters
import java.io.Serializable

/**
 * Only title is non-null, so a parcel whose first string reads back as null makes createFromParcel
 * throw. Every other field may be null and round-trips as null.
 */
@Model
data class InvoiceInfoDialogQueryParam(
    val title: String,
    val barcodeTitle: String?,
    val barcode: String?,
    val dueDateTitle: String?,
    val dueDate: String?,
    val issuer: String?,
    val detail: String?,
    val beneficiaryTitle: String?,
    val beneficiary: String?,
    val beneficiaryDocument: String?,
    val beneficiaryNickname: String?,
    val payerTitle: String?,
    val payer: String?,
    val payerDocument: String?,
    val baseAmountLabel: String?,
    val baseAmount: String?,
    val totalAmountLabel: String?,
    val totalAmount: String?,
    val interestLabel: String?,
    val interest: String?,
    val message: String?,
    val aliasTitle: String?,
    val aliasValue: String?,
    val userInputParameters: List<UserInputParameters>?,
) : Parcelable, Serializable {
    companion object {
        /**
         * Fixes the Java serialization version, so instances serialized before a field change may
         * fail to deserialize or load with mismatched state unless this number is managed
         * deliberately.
         */
        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceInfoDialogQueryParam> = object : Parcelable.Creator<InvoiceInfoDialogQueryParam> {
            override fun createFromParcel(parcel: Parcel): InvoiceInfoDialogQueryParam {
                // Reads must follow exactly the order used in writeToParcel. Parcel values carry
                // no names, so swapping or skipping one read shifts every later string into the
                // wrong field.
                val title = parcel.readString()
                val barcodeTitle = parcel.readString()
                val barcode = parcel.readString()
                val dueDateTitle = parcel.readString()
                val dueDate = parcel.readString()
                val issuer = parcel.readString()
                val detail = parcel.readString()
                val beneficiaryTitle = parcel.readString()
                val beneficiary = parcel.readString()
                val beneficiaryDocument = parcel.readString()
                val beneficiaryNickname = parcel.readString()
                val payerTitle = parcel.readString()
                val payer = parcel.readString()
                val payerDocument = parcel.readString()
                val baseAmountLabel = parcel.readString()
                val baseAmount = parcel.readString()
                val totalAmountLabel = parcel.readString()
                val totalAmount = parcel.readString()
                val interestLabel = parcel.readString()
                val interest = parcel.readString()
                val message = parcel.readString()
                val aliasTitle = parcel.readString()
                val aliasValue = parcel.readString()
                // A written 0 means the list was null, and no size or items follow. Any other
                // value means a size and that many items come next.
                val userInputParameters = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Items are read one after another from the same parcel position. Each call
                    // must consume exactly what UserInputParameters.writeToParcel produced, or the
                    // following items are read misaligned.
                    List(size) { UserInputParameters.CREATOR.createFromParcel(parcel) }
                }

                // title!! throws NullPointerException if the parcel held a null string in the
                // first slot. Such data can only come from a writer other than writeToParcel,
                // which always writes a non-null title.
                return InvoiceInfoDialogQueryParam(
                    title = title!!,
                    barcodeTitle = barcodeTitle,
                    barcode = barcode,
                    dueDateTitle = dueDateTitle,
                    dueDate = dueDate,
                    issuer = issuer,
                    detail = detail,
                    beneficiaryTitle = beneficiaryTitle,
                    beneficiary = beneficiary,
                    beneficiaryDocument = beneficiaryDocument,
                    beneficiaryNickname = beneficiaryNickname,
                    payerTitle = payerTitle,
                    payer = payer,
                    payerDocument = payerDocument,
                    baseAmountLabel = baseAmountLabel,
                    baseAmount = baseAmount,
                    totalAmountLabel = totalAmountLabel,
                    totalAmount = totalAmount,
                    interestLabel = interestLabel,
                    interest = interest,
                    message = message,
                    aliasTitle = aliasTitle,
                    aliasValue = aliasValue,
                    userInputParameters = userInputParameters,
                )
            }

            // Used by the platform to allocate typed arrays when unparcelling arrays of this
            // class. Slots start null and are filled later.
            override fun newArray(size: Int): Array<InvoiceInfoDialogQueryParam?> = arrayOfNulls(size)
        }
    }

    /**
     * Overrides the data-class toString with a hand-built string, so a newly added property
     * appears here only if it is added to this template.
     */
    override fun toString(): String =
        "InvoiceInfoDialogQueryParam(title='$title', barcodeTitle='$barcodeTitle', barcode='$barcode', " +
            "dueDateTitle='$dueDateTitle', dueDate='$dueDate', issuer='$issuer', detail='$detail', " +
            "beneficiaryTitle='$beneficiaryTitle', beneficiary='$beneficiary', " +
            "beneficiaryDocument='$beneficiaryDocument', beneficiaryNickname='$beneficiaryNickname', " +
            "payerTitle='$payerTitle', payer='$payer', payerDocument='$payerDocument', " +
            "baseAmountLabel='$baseAmountLabel', baseAmount='$baseAmount', " +
            "totalAmountLabel='$totalAmountLabel', totalAmount='$totalAmount', " +
            "interestLabel='$interestLabel', interest='$interest'aliasTitle='$aliasTitle'" +
            "aliasValue='$aliasValue'userInputParameters='$userInputParameters')"

    /**
     * Must keep the field order expected by createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(barcodeTitle)
        dest.writeString(barcode)
        dest.writeString(dueDateTitle)
        dest.writeString(dueDate)
        dest.writeString(issuer)
        dest.writeString(detail)
        dest.writeString(beneficiaryTitle)
        dest.writeString(beneficiary)
        dest.writeString(beneficiaryDocument)
        dest.writeString(beneficiaryNickname)
        dest.writeString(payerTitle)
        dest.writeString(payer)
        dest.writeString(payerDocument)
        dest.writeString(baseAmountLabel)
        dest.writeString(baseAmount)
        dest.writeString(totalAmountLabel)
        dest.writeString(totalAmount)
        dest.writeString(interestLabel)
        dest.writeString(interest)
        dest.writeString(message)
        dest.writeString(aliasTitle)
        dest.writeString(aliasValue)
        // Presence flag, then size and items
        if (userInputParameters == null) {
            // Example: a null list writes only the int 0. A list of two items writes 1, then 2,
            // then the two items' own parcel data.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userInputParameters.size)
            // Forwards the caller's flags so each item can honour the same write options.
            userInputParameters.forEach { it.writeToParcel(dest, flags) }
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0
}
