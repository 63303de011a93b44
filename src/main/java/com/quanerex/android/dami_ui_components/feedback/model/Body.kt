package com.quanerex.android.dami_ui_components.feedback.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class Body<T : Parcelable>(
    @SerializedName("ree") val realEstateEverywhereData: RealEstateEverywhereData,
    @SerializedName(
         "default_transaction_detail",
         alternate = [
             "debin_transaction_detail",
             "open_finance_transaction_detail",
             "pse_transaction_detail"
         ]
    ) val transactionDetail: T,
    @SerializedName("andes_message") val andesMessageData: AndesMessageData,
    @SerializedName("operation_detail") val operationDetailData: OperationDetailData,
    @SerializedName("feedback_in_app") val feedbackInAppData: FeedbackInAppData,
    @SerializedName("simple_image_data") val simpleImageData: SimpleImageData
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Body<*>> {
            override fun createFromParcel(parcel: Parcel): Body<*> {
                return Body<Parcelable>(
                    realEstateEverywhereData = parcelableCreator<RealEstateEverywhereData>().createFromParcel(parcel),
                    transactionDetail = parcel.readParcelable(Body::class.java.classLoader)!!,
                    andesMessageData = AndesMessageData.CREATOR.createFromParcel(parcel),
                    operationDetailData = parcelableCreator<OperationDetailData>().createFromParcel(parcel),
                    feedbackInAppData = FeedbackInAppData.CREATOR.createFromParcel(parcel),
                    simpleImageData = SimpleImageData.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Body<*>?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        realEstateEverywhereData.writeToParcel(parcel, flags)
        parcel.writeParcelable(transactionDetail, flags)
        andesMessageData.writeToParcel(parcel, flags)
        operationDetailData.writeToParcel(parcel, flags)
        feedbackInAppData.writeToParcel(parcel, flags)
        simpleImageData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

}
