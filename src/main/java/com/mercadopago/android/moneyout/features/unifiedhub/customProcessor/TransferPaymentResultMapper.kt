/*
 * Turns a transfer API response into a payment descriptor and passes it to onPaymentListener.g3,
 * choosing its shape by the response status. A "success" status yields an approved business
 * payment with a voucher deep-link button, and "warning" yields a pending one. Every other status
 * yields a rejection: either a plain Payment or a rejected business payment, depending on the
 * congrat type. Texts are read from the optional TransferReceiptResponse model and fall back to an
 * empty string whenever any link of the chain is null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.customProcessor

import android.net.Uri

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.congrats.model.row.buttoninfo.ButtonInfoRow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.oldMlb.model.domain.TransferReceiptResponse
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback
import com.mercadopago.android.px.core.l
import com.mercadopago.android.px.model.ApprovedSimpleScreenStyle
import com.mercadopago.android.px.model.BusinessPayment
import com.mercadopago.android.px.model.ExitAction
import com.mercadopago.android.px.model.IPaymentDescriptor
import com.mercadopago.android.px.model.Payment

object TransferPaymentResultMapper {

    @JvmStatic
    fun publishPaymentResult(
        transferResponse: ApiResponse,
        isScheduled: Boolean,
        onPaymentListener: l
    ) {
        // isScheduled only affects the success branch, where it sets the voucher link's
        // isScheduled parameter and selects the green approved style.
        val businessPayment: IPaymentDescriptor = transferResponse.run {
            when (status) {
                "success" -> {
                    // The nullable cast accepts a null model, in which case every text below
                    // becomes empty; a model of any other type fails the cast.
                    val model = model as TransferReceiptResponse?
                    BusinessPayment.Builder(
                        BusinessPayment.Decorator.APPROVED,
                        "approved",
                        "accredited",
                        model?.congrat?.header?.asset?.name ?: "",
                        model?.congrat?.header?.title ?: "",
                        "account_money",
                        "account_money"
                    ).run {
                        // The exit button takes its title from the second buttonGroup entry, while
                        // the bottom row below uses the first entry for its title and share
                        // ticket.
                        setSecondaryButton(
                            ExitAction(
                                model?.congrat?.buttonGroup?.get(1)?.title
                                    ?: "", 7
                            )
                        ).setDescription(
                            model?.congrat?.header?.description ?: ""
                        ).setPaymentMethodVisibility(
                            true
                        ).setHighlightCaption(
                            model?.congrat?.header?.highlighted ?: ""
                        ).run {
                            // The bottom row holds one large loud button titled from the first
                            // buttonGroup entry. Its deep link targets the transfers/voucher path
                            // and carries that entry's share ticket fields as query parameters,
                            // and missing fields are still sent empty. With transferId 42,
                            // isScheduled false and no other ticket data, the query reads
                            // transferId=42&type=&method=&shareFormat=&downloadFormat=&automaticAction=&isScheduled=false.
                            setBottomCustomRow(
                                ButtonInfoRow(
                                    null,
                                    Button(
                                        DeeplinkAction(
                                            Uri.Builder()
                                                .scheme("mercadopago")
                                                .authority("money-out")
                                                .appendPath("transfers")
                                                .appendPath("voucher")
                                                .appendQueryParameter(
                                                    "transferId",
                                                    model?.congrat?.buttonGroup?.getOrNull(0)?.shareTicket?.transferId
                                                        ?: ""
                                                )
                                                .appendQueryParameter(
                                                    "type",
                                                    model?.congrat?.buttonGroup?.getOrNull(0)?.shareTicket?.transferType
                                                        ?: ""
                                                )
                                                .appendQueryParameter(
                                                    "method",
                                                    model?.congrat?.buttonGroup?.getOrNull(0)?.shareTicket?.transferMethod
                                                        ?: ""
                                                )
                                                .appendQueryParameter(
                                                    "shareFormat",
                                                    model?.congrat?.buttonGroup?.getOrNull(0)?.shareTicket?.shareFormat?.toString()
                                                        ?: ""
                                                )
                                                .appendQueryParameter(
                                                    "downloadFormat",
                                                    model?.congrat?.buttonGroup?.getOrNull(0)?.shareTicket?.downloadFormat?.toString()
                                                        ?: ""
                                                )
                                                .appendQueryParameter(
                                                    "automaticAction",
                                                    model?.congrat?.buttonGroup?.getOrNull(0)?.shareTicket?.automaticAction?.toString()
                                                        ?: ""
                                                )
                                                .appendQueryParameter(
                                                    "isScheduled",
                                                    isScheduled.toString()
                                                )
                                                .build()
                                                .toString()
                                        ),
                                        model?.congrat?.buttonGroup?.get(0)?.title
                                            ?: "",
                                        AndesButtonSize.LARGE,
                                        AndesButtonHierarchy.LOUD,
                                        null
                                    )
                                )
                            )
                        }.let {
                            // Scheduled transfers get the green approved simple screen style;
                            // unscheduled ones are built without setting any style.
                            if (isScheduled) {
                                it.withApprovedSimpleScreenStyle(ApprovedSimpleScreenStyle.GREEN)
                                    .build()
                            } else {
                                it.build()
                            }
                        }
                    }
                }
                "warning" -> {
                    // The pending screen's exit button takes primaryActionButton's title rather
                    // than a button group entry, and only a description is added besides it.
                    val model = model as TransferReceiptResponse?
                    BusinessPayment.Builder(
                        BusinessPayment.Decorator.PENDING,
                        "pending",
                        "pending_provider_response",
                        model?.congrat?.header?.asset?.name ?: "",
                        model?.congrat?.header?.title ?: "",
                        "account_money",
                        "account_money"
                    ).run {
                        setSecondaryButton(
                            ExitAction(
                                model?.congrat?.primaryActionButton?.title ?: "",
                                7
                            )
                        )
                            .setDescription(model?.congrat?.header?.description ?: "")
                            .build()
                    }
                }
                else -> {
                    // Any status other than "success" and "warning" lands here, including a null
                    // status.
                    val model = model as TransferReceiptResponse?
                    when (model?.congrat?.type) {
                        "generic" -> {
                            // A "generic" congrat type yields a plain rejected Payment that
                            // carries none of the header texts; its status detail falls back to
                            // rejected_invalid_account.
                            Payment(
                                "rejected",
                                model?.congrat?.statusDetail
                                    ?: "rejected_invalid_account"
                            )
                        }
                        else -> BusinessPayment.Builder(
                            BusinessPayment.Decorator.REJECTED,
                            "rejected",
                            " ",
                            model?.congrat?.header?.asset?.name ?: "",
                            model?.congrat?.header?.title ?: "",
                            "account_money",
                            "account_money"
                        ).run {
                            // The exit button title prefers the response's
                            // back_to_root_button_title text, then primaryActionButton's title,
                            // then an empty string; a non-string value under that key fails the
                            // cast.
                            setDescription(model?.congrat?.header?.description ?: "")
                                .setHighlightCaption(model?.congrat?.header?.highlighted ?: "")
                                .setSecondaryButton(
                                    ExitAction(
                                        texts?.get("back_to_root_button_title") as String?
                                            ?: model?.congrat?.primaryActionButton?.title
                                            ?: "", 7
                                    )
                                )
                        }.build()
                    }
                }
            }
        }
        // The descriptor is handed over only after its branch has fully built it, so an exception
        // while building means g3 is never called.
        onPaymentListener.g3(businessPayment)
    }

}
