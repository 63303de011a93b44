package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.parcelableCreator

@Keep
@Generated
data class Body<T : TransactionData>(
    val ree: REE,
    @SerializedName(
        value = "default_transaction_detail",
        alternate = ["debin_transaction_detail", "open_finance_transaction_detail", "pse_transaction_detail"]
    )
    val transactionDetail: T,
    @SerializedName("andes_message")
    val andesMessageData: AndesMessageData,
    @SerializedName("operation_detail")
    val operationDetailData: OperationDetailData,
    @SerializedName("feedback_in_app")
    val feedbackInAppData: FeedbackInAppData,
    @SerializedName("simple_image_data")
    val simpleImageData: SimpleImageData
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.ree.writeToParcel(dest, flags)
        dest.writeParcelable(this.transactionDetail, flags)
        this.andesMessageData.writeToParcel(dest, flags)
        this.operationDetailData.writeToParcel(dest, flags)
        this.feedbackInAppData.writeToParcel(dest, flags)
        this.simpleImageData.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Body<TransactionData>> = BodyCreator()

        class BodyCreator : Parcelable.Creator<Body<TransactionData>> {
            override fun newArray(size: Int): Array<Body<TransactionData>?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): Body<TransactionData> {
                return Body<TransactionData>(
                    parcelableCreator<REE>().createFromParcel(source),
                    source.readParcelable<TransactionData>(Body::class.java.classLoader) as TransactionData,
                    AndesMessageData.CREATOR.createFromParcel(source),
                    parcelableCreator<OperationDetailData>().createFromParcel(source),
                    FeedbackInAppData.CREATOR.createFromParcel(source),
                    parcelableCreator<SimpleImageData>().createFromParcel(source)
                )
            }
        }
    }
}
