package com.quanerex.android.smarttokenization.mobileactions.core

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.smarttokenization.core.model.CvvValidationModel
import com.quanerex.android.smarttokenization.core.model.ExtendedCardToken
import com.quanerex.android.smarttokenization.core.model.SavedCardInfo
import com.quanerex.android.smarttokenization.core.model.SecurityCodeProperties
import com.quanerex.android.smarttokenization.mobileactions.di.SmartTokenizationModule
import java.math.BigDecimal

/**
 * Tokenizes a saved card with the legacy engine, from the flow, product, checkout and client the
 * caller passes. The purchase is sent for CVV validation only when all its parts came
 * (marketplace, payer, currency, operation and amount). Failures come back as
 * [GetTokenAction.webErrorCode] codes.
 */
class GetTokenWithParametersAction(
    val cardId: String,
    val securityCodeLength: Int,
    val publicKey: String,
    val clientId: String,
    val productId: String,
    val checkoutId: String,
    val securityCodeMode: String?,
    val paymentMethodId: String,
    val paymentMethodType: String,
    val flowId: String,
    val lastFourDigits: String?,
    val issuer: String?,
    val collectorsIds: List<String>?,
    val marketplaceId: String?,
    val payerId: String?,
    val binaryMode: Boolean,
    val currencyId: String?,
    val operationType: String?,
    val totalPaidAmount: BigDecimal?,
) : Action<ExtendedCardToken> {

    override suspend fun execute(client: ActionClient): Result<ExtendedCardToken> = runCatching {
        val engine = SmartTokenizationModule.createSmartTokenizationEngine(
            context = client.context,
            flowId = flowId,
            productId = productId,
            checkoutId = checkoutId,
            siteId = clientId,
            publicKey = publicKey.ifEmpty { null },
            cvvValidationModel = cvvValidationModel()
        )
        engine.tokenize(
            info = SavedCardInfo(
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
            ),
            fraudPreventionData = null,
        ).getOrThrow()
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = { Result.failure(IllegalStateException(GetTokenAction.webErrorCode(it))) }
    )

    private fun cvvValidationModel(): CvvValidationModel? {
        return CvvValidationModel(
            marketplaceId = marketplaceId ?: return null,
            payerId = payerId ?: return null,
            collectorsIds = collectorsIds.orEmpty(),
            currencyId = currencyId ?: return null,
            totalPaidAmount = totalPaidAmount ?: return null,
            operationType = operationType ?: return null,
            isLoggedIn = binaryMode,
            cvvProviderType = null,
        )
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    companion object
}
