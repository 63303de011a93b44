package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.model.RecurrenceTransactionReviewModel

@Generated
@Keep
data class RecurrenceTransactionDebinResponse(
    override val model: RecurrenceTransactionDebinModel?,
    override val redirect: String?,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>?
) : RecurrenceBaseResponse<RecurrenceTransactionReviewModel>(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val model = model
        if (model == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            model.writeToParcel(out, flags)
        }
        out.writeString(redirect)
        val actions = actions
        if (actions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actions.size)
            for (value in actions) {
                value.writeToParcel(out, flags)
            }
        }
        val config = config
        if (config == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(config.size)
            for (value in config) {
                out.writeString(value.key)
                out.writeString(value.value)
            }
        }
        val texts = texts
        if (texts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(texts.size)
            for (value in texts) {
                out.writeString(value.key)
                out.writeString(value.value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RecurrenceTransactionDebinResponse> {
        override fun createFromParcel(parcel: Parcel): RecurrenceTransactionDebinResponse {
            val readToClassModelB = parcel.readInt()
            return RecurrenceTransactionDebinResponse(
                if (readToClassModelB == 0) null else RecurrenceTransactionDebinModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 1) null else run {
                    val anInt = parcel.readInt()
                    val actions = ArrayList<ActionBaseApiModel>()
                    for (i in 0 until anInt) {
                        actions.add(ActionBaseApiModel.CREATOR.createFromParcel(parcel))
                    }
                    actions
                },
                if (parcel.readInt() != 1) null else run {
                    val anInt = parcel.readInt()
                    val config = HashMap<String, String>()
                    for (i in 0 until anInt) {
                        config[parcel.readString()!!] = parcel.readString()!!
                    }
                    config
                },
                if (parcel.readInt() != 1) null else run {
                    val anInt = parcel.readInt()
                    val texts = HashMap<String, String>()
                    for (i in 0 until anInt) {
                        texts[parcel.readString()!!] = parcel.readString()!!
                    }
                    texts
                })
        }

        override fun newArray(size: Int): Array<RecurrenceTransactionDebinResponse?> {
            return arrayOfNulls(size)
        }
    }
}
