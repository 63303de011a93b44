package com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.model.OnboardingResultModel

@Generated
@Keep
data class RecurrenceOnboardingDebinResponse(
    override val model: RecurrenceOnboardingDebinModel?,
    override val redirect: String?,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>?,
) : RecurrenceBaseResponse<OnboardingResultModel>(), Parcelable {

    @Generated
    @Keep
    data class RecurrenceOnboardingDebinModel(
        val assets: Map<String, String>,
        val buttons: List<Button>,
    ) : OnboardingResultModel(), Parcelable {

        @Generated
        @Keep
        data class Button(
            val title: String,
            val deeplink: String?,
        ) : Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                dest.writeString(deeplink)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Button> {
                    override fun createFromParcel(parcel: Parcel) = Button(
                        title = parcel.readString()!!,
                        deeplink = parcel.readString(),
                    )

                    override fun newArray(size: Int): Array<Button?> = arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(assets.size)
            for ((key, value) in assets) {
                dest.writeString(key)
                dest.writeString(value)
            }
            dest.writeInt(buttons.size)
            buttons.forEach { it.writeToParcel(dest, flags) }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RecurrenceOnboardingDebinModel> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    RecurrenceOnboardingDebinModel(
                        assets = (0 until readInt()).map { readString()!! to readString()!! }.toMap(),
                        buttons = (0 until readInt()).map { Button.CREATOR.createFromParcel(this) },
                    )
                }

                override fun newArray(size: Int): Array<RecurrenceOnboardingDebinModel?> = arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (model != null) {
            dest.writeInt(1)
            model.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(redirect)
        if (actions != null) {
            dest.writeInt(1)
            dest.writeInt(actions.size)
            actions.forEach { action ->
                action.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
        if (config != null) {
            dest.writeInt(1)
            dest.writeInt(config.size)
            for ((key, value) in config) {
                dest.writeString(key)
                dest.writeString(value)
            }
        } else {
            dest.writeInt(0)
        }
        if (texts != null) {
            dest.writeInt(1)
            dest.writeInt(texts.size)
            for ((key, value) in texts) {
                dest.writeString(key)
                dest.writeString(value)
            }
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecurrenceOnboardingDebinResponse> {
            override fun createFromParcel(parcel: Parcel) = RecurrenceOnboardingDebinResponse(
                model = if (parcel.readInt() != 0) {
                    RecurrenceOnboardingDebinModel.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                redirect = parcel.readString(),
                actions = if (parcel.readInt() != 0) {
                    (0 until parcel.readInt()).map { ActionBaseApiModel.CREATOR.createFromParcel(parcel) }
                } else {
                    null
                },
                config = if (parcel.readInt() != 0) {
                    (0 until parcel.readInt()).map { parcel.readString()!! to parcel.readString()!! }.toMap()
                } else {
                    null
                },
                texts = if (parcel.readInt() != 0) {
                    (0 until parcel.readInt()).map { parcel.readString()!! to parcel.readString()!! }.toMap()
                } else {
                    null
                },
            )

            override fun newArray(size: Int): Array<RecurrenceOnboardingDebinResponse?> = arrayOfNulls(size)
        }
    }
}
