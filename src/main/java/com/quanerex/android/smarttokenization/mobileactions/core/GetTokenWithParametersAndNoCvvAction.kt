/*
 * Tokenizes a saved card without a CVV as one mobile action. execute builds a tokenization engine
 * from the checkout, site and key fields plus a CVV validation model. It then wraps the card id
 * and security-code properties in a SavedCardInfo with no cvv and calls tokenize. Any exception
 * thrown on the way, or a failed tokenize result, becomes an IllegalStateException carrying an
 * error code.
 */
package com.quanerex.android.smarttokenization.mobileactions.core

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.smarttokenization.core.model.CvvValidationModel
import com.quanerex.android.smarttokenization.core.model.ExtendedCardToken
import com.quanerex.android.smarttokenization.core.model.SavedCardInfo
import com.quanerex.android.smarttokenization.core.model.SecurityCodeProperties
import com.quanerex.android.smarttokenization.data.RequiredCvvException
import com.quanerex.android.smarttokenization.mobileactions.di.SmartTokenizationModule
import java.math.BigDecimal

/**
 * Every constructor value is only read in execute, and nothing here is changed between calls.
 */
class GetTokenWithParametersAndNoCvvAction(
    val cardId: String,
    val securityCodeLength: Int,
    val publicKey: String?,
    val clientId: String,
    val collectorsIds: List<String>,
    val marketplaceId: String,
    val checkoutId: String,
    val payerId: String,
    val productId: String,
    val binaryMode: Boolean,
    val securityCodeMode: String?,
    val currencyId: String,
    val operationType: String,
    val paymentMethodId: String,
    val paymentMethodType: String,
    val totalPaidAmount: BigDecimal,
    val flowId: String,
) : Action<ExtendedCardToken> {

    override suspend fun execute(client: ActionClient): Result<ExtendedCardToken> {
        // runCatching catches exceptions from building the engine as well as the failure rethrown
        // by getOrThrow, so both reach the same fold. For example, a RequiredCvvException with
        // message "x" yields "REQUIRED_CVV_x", and any other exception with a null or empty
        // message yields "UNEXPECTED_ERROR".
        return runCatching {
            // A new engine is created on every call. clientId is passed as the site id, and
            // cvvProviderType is left null.
            val smartTokenizationEngine = SmartTokenizationModule.createSmartTokenizationEngine(
                context = client.context,
                flowId = flowId,
                productId = productId,
                checkoutId = checkoutId,
                siteId = clientId,
                publicKey = publicKey,
                cvvValidationModel = CvvValidationModel(
                    marketplaceId = marketplaceId,
                    payerId = payerId,
                    collectorsIds = collectorsIds,
                    currencyId = currencyId,
                    totalPaidAmount = totalPaidAmount,
                    operationType = operationType,
                    isLoggedIn = binaryMode,
                    cvvProviderType = null,
                )
            )

            // cvv and keyType are null and settings is an empty string, so only the mode and
            // length from the constructor describe the security code.
            val savedCardInfo = SavedCardInfo(
                cardId = cardId,
                cvv = null,
                keyType = null,
                securityCodeProperties = SecurityCodeProperties(
                    mode = securityCodeMode,
                    length = securityCodeLength,
                    settings = ""
                ),
                paymentMethodId = paymentMethodId,
                paymentMethodType = paymentMethodType
            )
            // The token is the last expression of the runCatching block, so it becomes the success
            // value handed to fold.
            smartTokenizationEngine.tokenize(
                info = savedCardInfo,
                fraudPreventionData = null,
            ).getOrThrow()
        }.fold(
            onSuccess = { extendedCardToken ->
                Result.success(extendedCardToken)
            }, onFailure = {
                // Failures become an error code, followed by the original message when there is one
                Result.failure(
                    IllegalStateException(
                        "${when (it) {
                            is RequiredCvvException -> "REQUIRED_CVV"
                            else -> "UNEXPECTED_ERROR"
                        }}${if (it.message.isNullOrEmpty()) "" else "_" + it.message}"
                    )
                )
            }
        )
    }

    /**
     * No loading state is requested while this action runs.
     */
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    companion object
}
