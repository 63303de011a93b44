package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.amount.AmountComponentDto
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.frequencydetail.FrequencyDetailDto
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.operationdetail.OperationComponentDto

@Keep
@Generated
data class RecurrenceRyCDebinFragmentDto(
    val title: String?,
    val helpDeeplink: String?,
    val helpContentDescription: String?,
    val backContentDescription: String?,
    val reauthDto: ReauthDto,
    val amountComponentDto: AmountComponentDto?,
    val operationComponentDto: OperationComponentDto,
    val frequencyDetailDto: FrequencyDetailDto?,
    val message: InformationMessage?,
    val footer: FooterDto?,
    val buttons: List<RecurrenceRyCButtons>?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(helpDeeplink)
            writeString(helpContentDescription)
            writeString(backContentDescription)
            reauthDto.writeToParcel(out, flags)
            amountComponentDto.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            operationComponentDto.writeToParcel(out, flags)
            frequencyDetailDto.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            message.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            footer.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            buttons.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { element -> element.writeToParcel(out, flags) }
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceRyCDebinFragmentDto> = RecurrenceRyCDebinFragmentDtoCreator()
    }
}
