package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
data class ReviewAndConfirmEntity(
    val screen: ScreenData?,
    val collectorCard: CollectorCardData?,
    val bodyCard: BodyCardData?,
    val additionalMessageCard: AdditionalMessageCardData?,
    val continueButton: ContinueButtonData?,
    @SerializedName("message") val message: String?,
    @SerializedName("attribute_1") val attribute1: String?,
    @SerializedName("attribute_2") val attribute2: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewAndConfirmEntity> = ReviewAndConfirmEntityCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (screen == null) out.writeInt(0) else { out.writeInt(1); screen.writeToParcel(out, flags) }
        if (collectorCard == null) out.writeInt(0) else { out.writeInt(1); collectorCard.writeToParcel(out, flags) }
        if (bodyCard == null) out.writeInt(0) else { out.writeInt(1); bodyCard.writeToParcel(out, flags) }
        if (additionalMessageCard == null) out.writeInt(0) else { out.writeInt(1); additionalMessageCard.writeToParcel(out, flags) }
        if (continueButton == null) out.writeInt(0) else { out.writeInt(1); continueButton.writeToParcel(out, flags) }
        out.writeString(message)
        out.writeString(attribute1)
        out.writeString(attribute2)
    }

    @Generated
    data class ScreenData(
        val title: String,
        val faqButton: FAQButtonData,
        val track: Map<String, String>
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ScreenData> = ScreenDataCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            faqButton.writeToParcel(out, flags)
            out.writeInt(track.size)
            for ((key, value) in track) {
                out.writeString(key)
                out.writeString(value)
            }
        }
    }

    @Generated
    data class CollectorCardData(
        val title: String,
        val subtitle: String,
        val description: String,
        val avatar: AvatarData,
        val strategy: String
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CollectorCardData> = CollectorCardDataCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(subtitle)
            out.writeString(description)
            avatar.writeToParcel(out, flags)
            out.writeString(strategy)
        }
    }

    @Generated
    data class BodyCardData(
        val amount: AmountData,
        val paymentMethod: PaymentMethodData,
        val date: DateData,
        val frequency: FrequencyData
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BodyCardData> = BodyCardDataCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            amount.writeToParcel(out, flags)
            paymentMethod.writeToParcel(out, flags)
            date.writeToParcel(out, flags)
            frequency.writeToParcel(out, flags)
        }
    }

    @Generated
    data class PaymentMethodData(
        val title: String,
        val detail: List<PaymentDetailData>,
        val action: ActionData?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentMethodData> = PaymentMethodDataCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeInt(detail.size)
            for (item in detail) {
                item.writeToParcel(out, flags)
            }
            if (action == null) out.writeInt(0) else { out.writeInt(1); action.writeToParcel(out, flags) }
        }
    }

    @Generated
    data class AmountData(
        val title: String,
        val value: String,
        val action: ActionData?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AmountData> = AmountDataCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(value)
            if (action == null) out.writeInt(0) else { out.writeInt(1); action.writeToParcel(out, flags) }
        }
    }

    @Generated
    data class DateData(
        val title: String,
        val value: String,
        val action: ActionData?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DateData> = DateDataCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(value)
            if (action == null) out.writeInt(0) else { out.writeInt(1); action.writeToParcel(out, flags) }
        }
    }

    @Generated
    data class FrequencyData(
        val title: String,
        val value: String,
        val action: ActionData?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FrequencyData> = FrequencyDataCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(value)
            if (action == null) out.writeInt(0) else { out.writeInt(1); action.writeToParcel(out, flags) }
        }
    }

    @Generated
    data class PaymentDetailData(
        val title: String,
        val subtitle: String
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentDetailData> = PaymentDetailDataCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(subtitle)
        }
    }

    @Generated
    data class AdditionalMessageCardData(
        val title: String,
        val value: String,
        val action: ActionData
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdditionalMessageCardData> = AdditionalMessageCardDataCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(value)
            action.writeToParcel(out, flags)
        }
    }

    @Generated
    data class ContinueButtonData(
        val defaultText: String?,
        val scheduledTransferText: String?,
        val recurrentTransferText: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContinueButtonData> = ContinueButtonDataCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(defaultText)
            out.writeString(scheduledTransferText)
            out.writeString(recurrentTransferText)
        }
    }

    @Generated
    data class FAQButtonData(
        val icon: String?,
        val link: String,
        val track: Map<String, String>
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FAQButtonData> = FAQButtonDataCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(icon)
            out.writeString(link)
            out.writeInt(track.size)
            for ((key, value) in track) {
                out.writeString(key)
                out.writeString(value)
            }
        }
    }

    @Generated
    data class ActionData(
        val title: String,
        val link: String,
        val track: Map<String, String>
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActionData> = ActionDataCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(link)
            out.writeInt(track.size)
            for ((key, value) in track) {
                out.writeString(key)
                out.writeString(value)
            }
        }
    }

    @Generated
    data class AvatarData(
        val initials: String,
        val url: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AvatarData> = AvatarDataCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(initials)
            out.writeString(url)
        }
    }
}
