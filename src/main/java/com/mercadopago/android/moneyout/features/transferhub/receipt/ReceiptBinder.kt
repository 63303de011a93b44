/*
 * Fills the receipt screen of a money-out transfer from a texts map and a ReceiptResponse, then
 * records analytics for it. The binder is a function object: invoke first hands both inputs to
 * ReceiptDtoManager.populate, then reads back site-specific receipt data and writes it into the
 * views held by the activity's binding. The populate call must run before getReceiptData, since
 * the data is read from the manager after population. Tracking happens after binding and runs
 * whether or not any data was bound.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.commons.SiteHelper
import com.mercadopago.android.moneyout.commons.extensions.addFlowAndJourneyIds
import com.mercadopago.android.moneyout.commons.utils.withColonSuffix
import com.mercadopago.android.moneyout.features.transferhub.receipt.model.ReceiptDtoManager
import com.mercadopago.android.moneyout.features.transferhub.receipt.model.ReceiptResponse
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view.MovementsAdapter

/**
 * Class that handles the visibility/content of the view based on the data that we have previously loaded.
 */
internal class ReceiptBinder(
    private val receiptActivity: ReceiptActivity
) : (Map<*, *>, ReceiptResponse) -> Unit {

    override fun invoke(
        texts: Map<*, *>,
        model: ReceiptResponse
    ) {
        ReceiptDtoManager.populate(texts, model)
        // When SiteHelper has no instance, no view is bound and the progress view is not removed
        // here; only the tracking below still runs.
        SiteHelper.getInstance()?.let { siteId ->
            val data = ReceiptDtoManager.getReceiptData(siteId)
            // A null result skips all binding but still reaches removeProgressView, so the screen
            // shows whatever the layout holds by default.
            data?.let {
                with(receiptActivity.binding) {
                    val screen = data.screenConfig
                    receiptTitle.setTextOrHide(screen.title)
                    authenticationCodeTitle.setTextOrHide(screen.authenticationCodeTitle)
                    authenticationCode.setTextOrHide(screen.authenticationCode)
                    receiptShareButton.setTextOrHide(screen.shareButtonText)
                    receiptGoHomeButton.setTextOrHide(screen.goHomeButtonText)

                    // The warning is set only when both image and text exist; with either missing,
                    // both warning views keep their existing state rather than being hidden.
                    if (data.warningOdrImage != null && data.warningText != null) {
                        receiptWarningImage.loadImageUrl(data.warningOdrImage)
                        receiptWarningText.setTextOrHide(data.warningText)
                    }
                    receiptDate.setTextOrHide(data.datePaid)
                    // The amount value and currency are passed as format arguments in that order
                    // to a single string resource.
                    val amount = data.amount.let {
                        receiptActivity.getString(
                            StringResources.moneyout_amount_with_currency, it.value, it.currency
                        )
                    }
                    receiptAmount.setTextOrHide(amount)

                    // These texts are assigned directly, unlike the setTextOrHide calls elsewhere,
                    // because visibility is decided for the whole group below.
                    transferReasonTitle.text = data.transferReasonTitle
                    transferReasonDescription.text = data.transferReasonDescription
                    // The group shows only if both title and description are non-empty; one
                    // missing value hides both.
                    transferReasonGroup.setVisible(
                        data.transferReasonTitle.isNullOrEmpty().not() &&
                            data.transferReasonDescription.isNullOrEmpty().not()
                    )

                    // The list is configured even when there are no movements, so a later adapter
                    // assignment needs no further setup.
                    with(receiptDetailedMovements) {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(context)
                    }

                    // With null movements no adapter is attached and the detailedMovements
                    // container keeps its existing visibility.
                    data.movements?.let { movements ->
                        with(receiptDetailedMovements) {
                            adapter = MovementsAdapter(movements, context)
                            detailedMovements.visibility = View.VISIBLE
                        }
                    }

                    receiptDescription.setTextOrHide(data.transferDescription)

                    data.senderInfo.apply {
                        receiptFromTitle.setTextOrHide(fromTitle)

                        // The safe call leaves a null label null, so setTextOrHide receives null
                        // instead of a colon-suffixed string.
                        fromAgency.setTextOrHide(agency?.withColonSuffix(false))

                        fromAccountNumberTitle.setTextOrHide(accountNumberTitle?.withColonSuffix(false))

                        fromUser.setTextOrHide(user)

                        fromIdentificationType.setTextOrHide(
                            identificationType?.withColonSuffix(false)
                        )
                        fromIdentification.setTextOrHide(identification)
                        fromAgencyNumber.setTextOrHide(agencyNumber)
                        fromAccount.setTextOrHide(account)
                        fromAccountNumber.setTextOrHide(accountNumber)
                        fromAccountType.setTextOrHide(accountType)
                    }

                    data.recipientInfo.apply {
                        receiptToTitle.setTextOrHide(toTitle)

                        toAgency.setTextOrHide(agency?.withColonSuffix(false))

                        toAccountNumberTitle.setTextOrHide(accountNumberTitle?.withColonSuffix(false))

                        // Only the recipient block binds an account-type label; the sender block
                        // has no counterpart.
                        toAccountTypeTitle.setTextOrHide(accountTypeTitle?.withColonSuffix(false))

                        toUser.setTextOrHide(user)

                        toIdentificationType.setTextOrHide(
                            identificationType?.withColonSuffix(false)
                        )
                        toIdentification.setTextOrHide(identification)
                        toAgencyNumber.setTextOrHide(agencyNumber)
                        toAccount.setTextOrHide(account)
                        toAccountNumber.setTextOrHide(accountNumber)
                        toAccountType.setTextOrHide(accountType)

                        // The announcement reads receiptAmount.text back from the view, so it
                        // depends on the amount having been set above; user and account come from
                        // the recipient info.
                        val announce = receiptActivity.getString(
                            StringResources.moneyout_receipt_view_announce,
                            receiptAmount.text,
                            user,
                            account
                        )
                        // The announcement is spoken only when accessibility is enabled.
                        receiptActivity.runIfAccessibilityEnabled {
                            receiptActivity.announceForAccessibility(announce)
                        }
                    }
                }
            }
            // This runs whenever a site id exists, whether or not receipt data was found.
            receiptActivity.removeProgressView()
        }

        // Both the screen view and the event are sent only when a transfer id is available, and
        // both carry it as transfer_id.
        receiptActivity.getTransferId()?.let {
            receiptActivity.getUtils().trackScreen(
                "/money_out/transfers/receipt",
                hashMapOf("transfer_id" to it)
            )
            // Unlike the screen track, the event's attributes are extended with flow and journey
            // ids and sent only to the Google Analytics tracker.
            receiptActivity.trackEvent(
                Track(
                    Track.Type.EVENT,
                    "MONEY_OUT/TRANSFER_HUB",
                    "/money_out/transfers/receipt",
                    addFlowAndJourneyIds(hashMapOf("transfer_id" to it)),
                    listOf(Track.TrackerType.GOOGLE_ANALYTICS)
                )
            )
        }
    }
}
