package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class Body <T : Parcelable> constructor(
    @SerializedName("ree")
    val realEstateEverywhereData: RealEstateEverywhereData?,
    @SerializedName(
        value = "default_transaction_detail",
        alternate = [
            "debin_transaction_detail",
            "open_finance_transaction_detail",
            "pse_transaction_detail",
            "transaction_detail_with_operation"
        ]
    )
    val transactionDetail: T?,
    @SerializedName("andes_message")
    val andesMessageData: AndesMessageData?,
    @SerializedName("operation_detail")
    val operationDetailData: OperationDetailData?,
    @SerializedName("feedback_in_app")
    val feedbackInAppData: FeedbackInAppData?,
    @SerializedName("simple_image_data")
    val simpleImageData: SimpleImageData?,
    @SerializedName("info_card_with_action")
    val infoCardWithAction: InfoCardWithActionData?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (realEstateEverywhereData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            realEstateEverywhereData.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(transactionDetail, flags)
        if (andesMessageData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            andesMessageData.writeToParcel(parcel, flags)
        }
        if (operationDetailData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            operationDetailData.writeToParcel(parcel, flags)
        }
        if (feedbackInAppData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            feedbackInAppData.writeToParcel(parcel, flags)
        }
        if (simpleImageData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            simpleImageData.writeToParcel(parcel, flags)
        }
        if (infoCardWithAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            infoCardWithAction.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = BodyCreator()
    }

    class BodyCreator : Parcelable.Creator<Body<*>> {
        override fun createFromParcel(parcel: Parcel) =
            Body<Parcelable>(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    RealEstateEverywhereData.CREATOR.createFromParcel(parcel)
                },
                parcel.readParcelable<Parcelable>(Body::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AndesMessageData.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    OperationDetailData.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    FeedbackInAppData.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SimpleImageData.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    InfoCardWithActionData.CREATOR.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<Body<*>>(size)
    }
}
