/*
 * Turns an incoming transfer deeplink into a checkout deeplink at CHECKOUT_URL. It keeps the
 * link's query parameters and adds an "amount_picker" JSON built from the currency, amount and
 * transfer type held on TransferSessionRepository. If the link already has a usable "account"
 * value, only that JSON is added. Otherwise an "account" JSON is built from the session's selected
 * account. Those session values need to be set before buildCheckoutUrl is called, because they are
 * read at call time.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase

import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.b7
import com.quanerex.android.accountrecovery.networking.MapUtils
import com.quanerex.android.singleplayer.billpayments.common.extensions.MapExtensions
import com.quanerex.android.transferscheckout.commons.data.AccountContext
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.utils.UriUtils
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.toTransferAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class StartCheckoutUseCase(
    val transferSessionRepository: TransferSessionRepository
) {
    companion object {
        private const val TRANSFER_SCHEME = "mercadopago://transfer"
        private const val ROUTE = "/checkout"
        /**
         * Joined at compile time, so the target is the transfer scheme followed by the /checkout
         * route.
         */
        private const val CHECKOUT_URL = "$TRANSFER_SCHEME$ROUTE"
        private const val ACCOUNT = "account"
    }

    /**
     * Made on first use and then reused by every call on this instance.
     */
    private val accessibilityUtils by lazy { UriUtils() }

    fun buildCheckoutUrl(
        url: String
    ): String {
        val baseUri = Uri.parse(url)
        val queryParams = accessibilityUtils.getQueryParams(baseUri)
        val account = Uri.parse(url).getQueryParameter(ACCOUNT)

        // The amount is stored as text through toString, so its format follows that type's
        // toString.
        val amountPickerContext = AmountPickerContext(
            currency = TransferSessionRepository.currency,
            amount = TransferSessionRepository.amount.toString(),
            transferType = TransferSessionRepository.transferType
        )

        // A literal "{}" is handled like null or empty, so a link with account={} takes the branch
        // below that rebuilds the account.
        if (!account.isNullOrEmpty() && account != "{}") {
            val additionalInfo =
                queryParams + ("amount_picker" to MapExtensions.toJson(b7.v(amountPickerContext)))
            return accessibilityUtils.buildUri(CHECKOUT_URL, additionalInfo)
        }

        // No account in the deeplink: build it from the selected bank account
        val accountCreate = TransferSessionRepository.selectedAccount?.let {
            // Runs only when the session has a selected account; without one, accountCreate is
            // null and every field read from it below is null.
            it.toTransferAccountResponse(
                TransferSessionRepository.accountType,
                null
            )
        }
        // The id comes directly from selectedAccount and the other fields from the converted
        // response. The Owner and Identification objects are built even when all of their values
        // are null.
        val accountCreateJson = AccountContext(
            id = TransferSessionRepository.selectedAccount?.id,
            number = accountCreate?.number,
            typeId = accountCreate?.typeId,
            typeName = accountCreate?.typeName,
            owner = AccountContext.Owner(
                identification = AccountContext.Owner.Identification(
                    type = accountCreate?.owner?.identification?.type,
                    number = accountCreate?.owner?.identification?.number,
                    displayNumber = accountCreate?.owner?.identification?.displayNumber,
                ),
                name = accountCreate?.owner?.name,
                email = accountCreate?.owner?.email,
            ),
            bankId = accountCreate?.bankId,
            bankName = accountCreate?.bankName,
            agency = accountCreate?.agency,
            alias = accountCreate?.alias,
            reference = accountCreate?.reference,
            additionalInfo = accountCreate?.additionalInfo
        )

        val amountPickerParams =
            queryParams + ("amount_picker" to MapExtensions.toJson(b7.v(amountPickerContext)))
        // The result holds the copied parameters, the amount_picker entry and an account entry
        // keyed by ACCOUNT.
        val additionalInfo = MapUtils.plusEntry(
            ACCOUNT,
            MapExtensions.toJson(b7.v(accountCreateJson)),
            amountPickerParams
        )
        return accessibilityUtils.buildUri(CHECKOUT_URL, additionalInfo)
    }
}
