/*
 * Turns a possibly null CongratsDataCCap into the launcher for an approved-result screen.
 * getFeedbackScreen first gathers tracking values into BaseInfo. It then builds a header and a
 * transaction area holding an amount row, a payment-method row and an optional share button, and
 * wraps that area in an ApprovedBody. Footer buttons are picked through CongratsButtonFactory, and
 * everything is passed to ScreenFactory.ApprovedFactory. The class keeps no fields of its own, so
 * each call builds a fresh screen and calls can come in any order.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.congrats.viewmodel

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.ccapsdui.model.action.CustomAction
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.button.ButtonIcon
import com.quanerex.android.ccapsdui.model.button.ButtonIconSource
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.integration.FeedbackLauncher
import com.quanerex.android.congrats.integration.ScreenFactory
import com.quanerex.android.congrats.model.congrats.ApprovedBody
import com.quanerex.android.congrats.model.congrats.TransactionInfoArea
import com.quanerex.android.congrats.model.footer.BasicButton
import com.quanerex.android.congrats.model.header.Header
import com.quanerex.android.congrats.model.row.buttoninfo.ButtonInfoRow
import com.quanerex.android.congrats.model.row.infodivider.InfoDividerRow
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentMethodInfoRow
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentMethodType
import com.quanerex.android.congrats.model.track.BaseInfo
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.extensions.putIfNotNull
import com.mercadopago.android.multiplayer.commons.session.SessionInfo
import com.mercadopago.android.multiplayer.dollarmep.dto.CongratsDataCCap
import com.mercadopago.android.multiplayer.dollarmep.entities.congrats.data.CongratsButtonFactory

class DollarMepCongratsCCapViewModel : BaseViewModel() {
    /**
     * A null congratsData is accepted: texts then fall back to empty strings, the amount row to
     * 0.0, and the description, payment-method back image and share button to null.
     */
    fun getFeedbackScreen(
        congratsData: CongratsDataCCap?
    ): FeedbackLauncher {

        // Three keys are fixed for every call and the rest are copied from congratsData and its
        // trackingData through putIfNotNull; toMap() hands BaseInfo a separate read-only map
        // rather than this mutable one.
        val mappedTrackingData = mutableMapOf<String, Any>().apply {
            this["currency_id"] = "USD"
            this["product_id"] = "CQPS7RADQHIK8NAIP850"
            this["payment_method_id"] = "account_money"
            // formattedAmount is reported here as total_amount and also shown in the amount row
            // below, where a missing value becomes 0.0.
            putIfNotNull(congratsData?.formattedAmount, this, "total_amount")
            putIfNotNull(congratsData?.trackingData?.collectorId, this, "collector_id")
            putIfNotNull(
                congratsData?.trackingData?.transactionIntentId,
                this,
                "transaction_intent_id"
            )
            putIfNotNull(congratsData?.trackingData?.payoutId, this, "payout_id")
            putIfNotNull(congratsData?.trackingData?.paymentStatus, this, "payment_status")
            putIfNotNull(
                congratsData?.trackingData?.paymentStatusDetail,
                this,
                "payment_status_detail"
            )
        }.toMap()

        // sessionId is read from a new SessionInfo instance on each call, while flowId and
        // flowDetail are fixed strings.
        val baseInfo = BaseInfo(
            flowId = "p2p",
            flowDetail = "dolar_mep_p2p_transfer",
            trackingInfo = mappedTrackingData,
            sessionId = SessionInfo().sessionId
        )

        //HEADER AREA

        val header = Header(
            observation = congratsData?.simpleCongratsData?.title.orEmpty(),
            description = congratsData?.simpleCongratsData?.description,
            action = CustomAction(
                mapOf(
                    "action_code" to 2,
                    "redirect" to (congratsData?.simpleCongratsData?.closeAction?.link.orEmpty())
                )
            ),
            thumbnail = Thumbnail(
                front = Thumbnail.Placeholder.Text(congratsData?.simpleCongratsData?.thumbnail?.value.orEmpty()),
                contentDescription = "",
            )
        )

        //TXN AREA

        val txnInfoArea = TransactionInfoArea(
            divider = InfoDividerRow(
                title = null,
                amount = congratsData?.formattedAmount ?: 0.0,
                label = congratsData?.amountLabel.orEmpty(),
                currency = AndesMoneyAmountCurrency.USD
            ),
            paymentMethod = PaymentMethodInfoRow(
                thumbnail = Thumbnail(
                    front = Thumbnail.Placeholder.Icon("DOLLAR_SIGN_CIRCLE"),
                    back = congratsData?.paymentMethodThumbnail?.let {
                        // The back image is built only when paymentMethodThumbnail is present;
                        // otherwise back is null and only the DOLLAR_SIGN_CIRCLE front icon is
                        // set.
                        Thumbnail.ImageType.Image(
                            source = Thumbnail.Source.Odr(it.value)
                        )
                    },
                    contentDescription = "",
                ),
                label = PaymentMethodType(
                    label = congratsData?.paymentMethodLabel.orEmpty()
                )
            ),
            shareButton = congratsData?.simpleCongratsData?.actions?.find {
                // Only the first action whose id is share is used; with no such action, or no
                // action list at all, shareButton is null.
                it.id == "share"
            }?.let {
                // The share button carries action_code 1 and the action's link as redirect, using
                // an empty string when the link is null.
                ButtonInfoRow(
                    button = Button(
                        action = CustomAction(
                            mapOf(
                                "action_code" to 1,
                                "redirect" to (it.link.orEmpty())
                            )
                        ),
                        label = it.label.orEmpty(),
                        hierarchy = AndesButtonHierarchy.LOUD,
                        icon = ButtonIcon(
                            source = ButtonIconSource.Asset("SHARE"),
                            orientation = AndesButtonIconOrientation.LEFT,
                        ),
                        size = AndesButtonSize.LARGE,
                    )
                )
            }
        )

        //BODY AREA

        val approvedBody = ApprovedBody(
            transactionInformation = listOf(
                txnInfoArea
            )
        )

        //FOOTER AREA

        val tertiaryAction = CongratsButtonFactory.findBasicButton(
            type = "tertiary",
            actions = congratsData?.simpleCongratsData?.actions
        ) ?: BasicButton(
            title = "",
            action = CustomAction(mapOf("action_code" to 1, "redirect" to ""))
        )
        // Unlike the tertiary button above, which falls back to an empty-titled button with
        // action_code 1 and an empty redirect, the secondary button has no fallback and goes to
        // the factory as whatever findBasicButton returns. The tertiary button is the one passed
        // in the primaryAction slot.
        val secondaryAction = CongratsButtonFactory.findBasicButton(
            type = "secondary",
            actions = congratsData?.simpleCongratsData?.actions
        )

        //ASSEMBLE INFO

        val approvedScreen = ScreenFactory.ApprovedFactory.approvedScreen(
            baseInfo = baseInfo,
            header = header,
            approvedBody = approvedBody,
            secondaryAction = secondaryAction,
            primaryAction = tertiaryAction,
            cardInfo = null
        )

        return approvedScreen
    }
}
