/*
 * Turns a payment response into a business-payment result screen and hands it to the listener. The
 * image and flow id are chosen first on the caller's dispatcher, then the screen is built on the
 * main dispatcher. The status picks the decorator, and the formatted actions become the secondary
 * button, an optional primary deeplink button and custom button rows. Approved payments get a
 * share-receipt deeplink. Along the way the chosen action links are written into
 * PaymentResultHandler's lastStatusDetail and lastStatus.
 */
package com.mercadopago.android.multiplayer.commons.checkout.utils

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.congrats.model.row.fragment.CustomViewData
import com.quanerex.android.congrats.model.row.fragment.CustomViewRow
import com.quanerex.android.congrats.model.row.message.MessageRow
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.PaymentResponse
import com.mercadopago.android.multiplayer.commons.entities.ButtonDeeplinkFragment
import com.mercadopago.android.px.core.l
import com.mercadopago.android.px.model.BusinessPayment
import com.mercadopago.android.px.model.ExitAction
import com.mercadopago.android.px.model.ShareReceipt
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sendCongratsSendMoney(
    response: PaymentResponse,
    paymentStatus: String?,
    defaultImage: String?,
    flow: String?,
    onPaymentListener: l,
    paymentStatusDetail: String?,
    paymentId: String?,
    paymentMethodId: String?,
    transactionAmount: BigDecimal?,
) {
    // Because of startsWith, a status that begins with approved but is longer still shows the
    // collector's picture, while only an exact approved gets the receipt below.
    val profileImageUrl = response.raw.collector?.profilePicture
    // the collector's picture is only shown for approved payments
    val imageUrl = if (!profileImageUrl.isNullOrBlank() && paymentStatus?.startsWith("approved") == true) {
        profileImageUrl
    } else {
        defaultImage
    }
    // any flow other than intra_psp and closed_loop_mla is reported as edd_contact_check
    val flowId = if (flow == "intra_psp" || flow == "closed_loop_mla") flow else "edd_contact_check"
    withContext(Dispatchers.Main) {
        val formatted = response.formatted
        // transactionAmount must be non-null: a null value throws NullPointerException here,
        // before any screen is built.
        val amount = transactionAmount!!
        // A null or unknown status falls through to REJECTED, and authorized is shown as pending
        // like in_process.
        val decorator = when (paymentStatus) {
            "approved" -> BusinessPayment.Decorator.APPROVED
            "in_process", "pending" -> BusinessPayment.Decorator.PENDING
            "authorized" -> BusinessPayment.Decorator.PENDING
            else -> BusinessPayment.Decorator.REJECTED
        }

        val paymentBuilder = BusinessPayment.Builder(
            decorator,
            paymentStatus.orEmpty(),
            paymentStatusDetail.orEmpty(),
            imageUrl.orEmpty(),
            formatted?.message.orEmpty()
        ).apply {
            // id
            setReceiptId(paymentId)
            // description
            setDescription(formatted?.description)
            // secondary button from the first action
            val secondaryAction = formatted?.actions?.getOrNull(0)
            // The first action always drives the secondary button, even when it is absent: a
            // missing action gives an empty label and an empty stored link.
            PaymentResultHandler.lastStatusDetail = secondaryAction?.link.orEmpty()
            setSecondaryButton(ExitAction(secondaryAction?.label.orEmpty(), 12))
            // remaining actions: the deeplink one as primary button, the rest as custom rows
            formatted?.actions?.takeIf { actions -> actions.isNotEmpty() && actions.size > 1 }?.let { actions ->
                (1 until actions.size).forEach { i ->
                    actions[i].let { action ->
                        if(action.id == "deeplink") {
                            setPrimaryButton(ExitAction(action.label.orEmpty(), 11))
                            PaymentResultHandler.lastStatus = action.link.orEmpty()
                        } else {
                            CustomViewData(
                                ButtonDeeplinkFragment::class.java,
                                Bundle().apply {
                                    // Each row's fragment gets the action, the status and the
                                    // normalized flow id through its arguments.
                                    putParcelable("action", action)
                                    putString("status", paymentStatus)
                                    putString("flow_id", flowId)
                                }
                            ).let { customViewData ->
                                setBottomCustomRow(CustomViewRow(value = customViewData))
                            }
                        }
                    }
                }
            }
            // An exact approved status replaces the message row with a visible payment method and
            // a loud share-receipt button. Its deeplink carries the payment id, flow, payment
            // method id and amount.
            if (paymentStatus == "approved") {
                setShouldShowReceipt(false)
                setPaymentMethodVisibility(true)
                // add loud payment receipt, only for approved payments
                val receiptDeeplink = Uri.parse("mercadopago://mplayer/share_receipt").buildUpon()
                    .appendQueryParameter("payment_id", paymentId)
                    .appendQueryParameter("flow", flowId)
                    .appendQueryParameter("payment_method_id", paymentMethodId)
                    .appendQueryParameter("transaction_amount", amount.toString())
                    .build().toString()
                withShareReceipt(ShareReceipt(ShareReceipt.ButtonType.LOUD, receiptDeeplink))
            } else {
                // message
                setTopCustomRow(MessageRow(message = formatted?.paragraph.orEmpty()))
            }
        }.build()

        // The built payment goes to the listener's g3 while still on the main dispatcher.
        onPaymentListener.g3(paymentBuilder)
    }
}
