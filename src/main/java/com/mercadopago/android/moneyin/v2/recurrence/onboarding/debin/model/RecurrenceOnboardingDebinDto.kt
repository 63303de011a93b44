package com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.model.OnboardingStateModel
import java.util.ArrayList
import java.util.LinkedHashMap

@Keep
@Generated
class RecurrenceOnboardingDebinDto(
    override val model: RecurrenceOnboardingDebinResponse.RecurrenceOnboardingDebinModel,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>
) : OnboardingStateModel(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        model.writeToParcel(dest, flags)
        actions?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (itx in it) {
                itx.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)

        config?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for ((key, value) in it) {
                dest.writeString(key)
                dest.writeString(value)
            }
        } ?: dest.writeInt(0)

        dest.writeInt(texts.size)
        for ((key, value) in texts) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    class ParcelCreator : Parcelable.Creator<RecurrenceOnboardingDebinDto> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RecurrenceOnboardingDebinDto {
            val model = RecurrenceOnboardingDebinResponse.RecurrenceOnboardingDebinModel.CREATOR.createFromParcel(parcel)

            val actions: ArrayList<ActionBaseApiModel>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<ActionBaseApiModel>(size).also {
                    for (itx in 0 until size) {
                        it += ActionBaseApiModel.CREATOR.createFromParcel(parcel)
                    }
                }
            } else null

            val config: LinkedHashMap<String?, String?>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                LinkedHashMap<String?, String?>(size).also {
                    for (itx in 0 until size) {
                        it[parcel.readString()] = parcel.readString()
                    }
                }
            } else null

            val textsSize = parcel.readInt()
            val texts = LinkedHashMap<String?, String?>(textsSize).also {
                for (itx in 0 until textsSize) {
                    it[parcel.readString()] = parcel.readString()
                }
            }

            return RecurrenceOnboardingDebinDto(
                model,
                actions,
                config as Map<String, String>?,
                texts as Map<String, String>
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RecurrenceOnboardingDebinDto>(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<RecurrenceOnboardingDebinDto> = ParcelCreator()
    }
}
