/*
 * Describes the result of a transfer as a Gson-mapped data object: the transfer itself, an
 * optional schedule, the source and destination accounts, follow-up deeplinks, a retry count and
 * the movements.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferResponse(
    val transfer: TransferData,
    val schedule_info: ScheduleInfo?,
    val from: AccountData?,
    val to: AccountData?,
    val ticketDeeplink: String?,
    val feedbackDeeplink: String?,
    @SerializedName("new_transfer_deeplink") val newTransferDeeplink: String?,
    val moneyAdvanceReferenceId: Long?,
    val retry: Int,
    val movements: List<Movement>?,
    val reasonDescription: String?
) {
    /**
     * Prints every constructor property in declaration order, and nested values appear through
     * their own toString.
     */
    override fun toString(): String {
        return "TransferResponse(transfer=$transfer, " +
            "schedule_info=$schedule_info, " +
            "from=$from, " +
            "to=$to, " +
            "ticketDeeplink=$ticketDeeplink, " +
            "feedbackDeeplink=$feedbackDeeplink, " +
            "newTransferDeeplink=$newTransferDeeplink, " +
            "moneyAdvanceReferenceId=$moneyAdvanceReferenceId, " +
            "retry=$retry, " +
            "movements=$movements, " +
            "reasonDescription=$reasonDescription)"
    }
}
