/*
 * Combines a payment configuration and review data by writing both objects' fields straight into
 * one Parcel, one after the other. Reading calls each creator in the same order, because each one
 * consumes its own section from the current position.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.model.internal.PaymentConfiguration

data class ReviewAndConfirmParams(
    val paymentConfiguration: PaymentConfiguration,
    val reviewAndConfirmData: ReviewAndConfirmDataBM
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The configuration must be written first so that the review data's section follows it.
        paymentConfiguration.writeToParcel(dest, flags)
        reviewAndConfirmData.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewAndConfirmParams> = object : Parcelable.Creator<ReviewAndConfirmParams> {

            override fun createFromParcel(source: Parcel): ReviewAndConfirmParams = with(source) {
                ReviewAndConfirmParams(
                    paymentConfiguration = PaymentConfiguration.CREATOR.createFromParcel(source),
                    reviewAndConfirmData = ReviewAndConfirmDataBM.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<ReviewAndConfirmParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
