/*
 * Decides whether a card payment runs through the selling framework and, if so, builds and
 * launches the unified payment. A chip-only reader setup with a card present is the only trigger.
 * In that case the method reads the card, cart, installments, amounts, location and payment-method
 * data from flow-state repositories and the selling-framework dependencies. It converts them into
 * the framework's input models, such as payment ids, point of interaction, card-present data, the
 * facade payment input and the payment-method model. It then bundles listeners, UI resources and
 * the reader manager into a dependency model and calls `executeUnifiedPayment`.
 */
package com.mercadopago.mpos.fcu.features.cardreader.sellingframework

import android.content.pm.PackageManager
import com.google.android.gms.internal.mlkit_vision_face.G4
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.instore.selling.facade.domain.model.SellingFrameworkListeners
import com.quanerex.android.instore.selling.facade.domain.model.SellingResourceProviders
import com.quanerex.android.instore.selling.facade.domain.model.unifiedpayment.PaymentDependencyModel
import com.quanerex.android.instore.selling.facade.domain.model.unifiedpayment.PaymentInputModel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.mpos.fcu.features.do_payment.listener.CongratsActionsImpl
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import com.mercadopago.payment.flow.fcu.core.vo.payments.TransactionData
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Location
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentDefaultModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter
import com.mercadopago.payment.flow.fcu.utils.provider.AndroidContextProvider
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkConfiguration
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.PaymentIdsModel
import com.mercadopago.selling.data.domain.model.PayerCostModel
import com.mercadopago.selling.data.domain.model.postcardtokens.CardPresentModel
import com.mercadopago.selling.data.domain.model.postpayment.LocationModel
import com.mercadopago.selling.data.domain.model.postpayment.PointOfInteractionModel
import com.mercadopago.selling.data.domain.model.postpayment.TransactionDataModel
import com.mercadopago.selling.data.domain.model.putcardtokens.CardHolderModel
import com.mercadopago.selling.data.domain.model.signature.CardType as SignatureCardType
import com.mercadopago.selling.data.facade.FacadePaymentInput
import com.mercadopago.selling.data.domain.model.PaymentMethodModel
import com.mercadopago.selling.activity.ui.state.domain.model.SellingActivityUiModel
import com.mercadopago.selling.utils.extensions.lower
import com.mercadopago.selling.utils.extensions.orZero
import java.math.BigDecimal

/**
 * Holds no state of its own besides its three collaborators. Each call rebuilds every model from
 * the current flow state, so results depend on what the repositories hold when the method runs.
 */
class ReadCardSellingFrameworkDelegate(
    private val mposSystemProviderUseCase: MposSystemProviderUseCase,
    private val initializeSellingFramework: SellingFrameworkDependencies,
    private val flowStateRepository: FlowStateRepository
) {


    /**
     * Returns true only after handing the payment to the selling framework, and false when `card`
     * is null or the reader configuration is not chip-only. The system configuration is fetched in
     * both cases, but nothing else is read or written on the false path. Several values are cast
     * to concrete types (`DoPaymentModel`, `Card`, `AndroidContextProvider`,
     * `PreferencesDataSourceImpl`), so a different implementation or a missing card-information
     * field makes the call throw instead of returning false.
     */
    suspend fun executeSellingFrameworkIfNeeded(card: Card?, cart: Cart?, flowState: FlowStateBase): Boolean {
        val systemConfig = mposSystemProviderUseCase(flowState)
        // Chip-only means chip enabled and contactless disabled. For example, chip=true and
        // contactless=false gives true, while chip=true and contactless=true gives false, and the
        // method returns false.
        val isChipOnly = systemConfig.chipEnabled && !systemConfig.contactlessEnabled

        return if (card != null && isChipOnly) {
            // The given flow state is stored before any field is read, so the reads below see the
            // state this call was made with.
            this.flowStateRepository.setFlowState(flowState)
            val repo = initializeSellingFramework.flowStateRepository

            // The safe cast leaves `cardTypeEnum` null for any non-`CardType` value, and the
            // signature card type further down then falls to NONE.
            val cardTypeEnum = G4.c(repo, Fields.CARD_TYPE) as? CardType
            val session = initializeSellingFramework.paymentUseCases.paymentIdsUseCase
            // A null reversal id is replaced with an empty string, so `PaymentIdsModel` always
            // receives a non-null value here.
            val reversalId = (initializeSellingFramework.transactionModel as DoPaymentModel).generateReversalId().run {
                val ref = this
                if (ref == null) "" else ref
            }
            val cartId = cart?.id
            // Picks one of two fixed ids depending on whether the cart holds a reservation. A null
            // cart yields the second id.
            val siteTotalId = if (cart?.hasReservationInCart() == true) "BD72ICT0FCR001F95270" else "BDFJ2450FCR001F95290"
            val deviceProfileId = session.paymentIdsRepository.getSessionInfo().deviceProfileId
            // Argument order is cart id, the site/total id chosen above, the session's device
            // profile id, then the reversal id.
            val paymentIds = PaymentIdsModel(cartId, siteTotalId, deviceProfileId, reversalId)

            val ctx = initializeSellingFramework.deviceRepository
            // Firmware and kernel versions come from stored device preferences and become empty
            // strings when absent. The serial number is the card's `poi`, or empty.
            val interaction = PointOfInteractionModel(
                type = ctx.readerSelected.value,
                serialNumber = card.poi.orEmpty(),
                firmwareVersion = ctx.dataSource.getString("DEVICE_FIRMWARE_INFO", null).orEmpty(),
                kernelVersion = ctx.dataSource.getString("DEVICE_KERNEL_VERSION", null).orEmpty()
            )
            val info = initializeSellingFramework.getPaymentInput
            val siteId = info.contextInfoProvider
            val sessionInfo = info.paymentIdsRepository.getSessionInfo()

            val paymentModel = info.paymentModel as DoPaymentModel
            val flowInfo = info.repository
            // This is a hard cast, so the flow must already contain card information at this
            // point.
            val cardInfo = G4.c(flowInfo, Fields.CARD_INFORMATION) as Card
            val activeCart = flowInfo.getFieldValue(flowInfo.currentFlowState, Fields.CART) as? Cart
            val installments = flowInfo.getFieldValue(flowInfo.currentFlowState, Fields.INSTALLMENTS) as? InstallmentCost
            val loc = flowInfo.getFieldValue(flowInfo.currentFlowState, Fields.LOCATION) as? Location
            val locModel = loc?.let { LocationModel(it.latitude, it.longitude) }

            val installmentVal = installments?.installment
            val paymentMethod = flowInfo.getFieldValue(flowInfo.currentFlowState, Fields.PAYMENT_METHOD_SELECTED) as? PaymentMethod
            // Takes the first payer cost whose installment count equals the selected one. With no
            // selection or no match, `payerCost` is null and both flags below become false.
            val payerCost = paymentMethod?.payerCosts?.firstOrNull { it.installments == installmentVal }

            // The rate flag is true only for a strictly positive rate. For example, 1.5 gives
            // true, while 0 or a missing rate gives false.
            val payerCostModel = PayerCostModel(
                hasInstallmentsRate = (payerCost?.installmentRate ?: BigDecimal.ZERO) > BigDecimal.ZERO,
                isIncomeTaxIncludedInInstallment = payerCost?.labels?.contains("interest_deduction_by_collector") ?: false
            )

            val amount = flowInfo.getFieldValue(flowInfo.currentFlowState, Fields.AMOUNT) as? BigDecimal
            // A missing tip counts as zero, so the subtraction further down never sees a null tip.
            val tip = (flowInfo.getFieldValue(flowInfo.currentFlowState, Fields.TIP_AMOUNT) as? BigDecimal).orZero()

            val isDefaultPaymentModel = paymentModel is DoPaymentDefaultModel
            val posRepo = paymentModel.posRepository
            val selectedPos = posRepo.getSelectedPos()
            val transactionData = TransactionData(cardInfo.pinValidation, cardInfo.isFallbackIndicator, cardInfo.iccRelatedData)

            val descFromFlow = flowInfo.getFieldValue(flowInfo.currentFlowState, Fields.DESCRIPTION) as? String ?: ""
            val context = (siteId as AndroidContextProvider).context
            // Cases are checked in order. With a cart of quantity 1 and no description, the result
            // is the presential-sale string alone. With a cart and description "Coffee", it is
            // that string followed by " (Coffee)". With a cart of quantity 3 and an empty
            // description, it is the string followed by " ()". With no cart, the flow description
            // is used as is, possibly empty.
            val description = when {
                activeCart?.totalQuantity.run { this != null && this <= 1 } && descFromFlow == "" ->
                    context.getString(FcuStringIds.core_presential_sale)
                activeCart != null -> "${context.getString(FcuStringIds.core_presential_sale)} ($descFromFlow)"
                else -> descFromFlow
            }

            val cardHolderModel = CardHolderModel(name = cardInfo.cardHolderName, cardHolderIdentification = null)
            // The track 2, KSN, PAN sequence, PIN block, PIN KSN and ICC fields are trimmed, while
            // track 1 and the security code are passed untrimmed. A null entry mode becomes an
            // empty string.
            val cardPresentModel = CardPresentModel(
                cardInfo.encryptedTrack1,
                cardInfo.ksn,
                cardInfo.securityCode,
                cardInfo.encryptedTrack2?.trim(),
                cardInfo.ksn?.trim(),
                cardInfo.panSequenceNumber?.trim(),
                cardInfo.pinBlock?.trim(),
                cardInfo.pinKsn?.trim(),
                cardInfo.cardDataEntryMode.run { this ?: "" },
                cardInfo.isFallbackIndicator,
                cardInfo.iccRelatedData?.trim(),
                cardInfo.deviceInternalInfo,
                cardInfo.poiType,
                null
            )

            // Subtotal excludes the tip. For example, an amount of 100 and a tip of 10 give 90,
            // and a null amount gives a null subtotal.
            val subtotal = amount?.subtract(tip)
            val appVersion = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA).versionName.toString()
            val bin = cardInfo.bin
            val activeCartId = activeCart?.id
            // The currency is resolved from the session's site id, the same id later turned into
            // `siteEnum`.
            val currencyId = CurrencyFormatter.getCurrency(sessionInfo.siteId).id

            val interestRepository = paymentModel.paymentRepository

            // Both interest values stay null for `DoPaymentDefaultModel`. For other payment models
            // they come from the payment repository, and the percentage is 100 when the value is
            // "seller" and 0 otherwise.
            val interestInCharge = if (!isDefaultPaymentModel) interestRepository.getInterestInCharge() else null
            // The seller in charge of the interest absorbs all of it
            val interestPercentage = if (!isDefaultPaymentModel) {
                if ("seller" == interestRepository.getInterestInCharge()) 100 else 0
            } else {
                null
            }

            val firstSix = cardInfo.firstSixDigits
            // No selected installment is sent as 0.
            val installmentSelected = installments?.installment.run { this ?: 0 }
            val installmentsTypeId = installments?.installmentsType?.toString()
            val lastFour = cardInfo.lastFourDigits
            val pointOfInteractionImpl = selectedPos?.posId
            // The processor value is sent as the issuing bank only when PIN validation is
            // "pin_online". Otherwise it is null.
            val issuingBank = (cardInfo.processor?.value).takeIf { cardInfo.pinValidation == "pin_online" }
            val siteEnum = SiteId.valueOfCheckingNullability(sessionInfo.siteId)
            val storeId = selectedPos?.storeId

            // The reading method defaults to UNKNOWN. A non-blank tag name is upper-cased and
            // matched against the enum constants, and a name with no matching constant leaves
            // UNKNOWN in place.
            var cardType = CardReadingMethod.UNKNOWN
            cardInfo.tag?.name.takeIf { !it.isNullOrBlank() }?.let {
                try {
                    cardType = CardReadingMethod.valueOf(it.uppercase())
                } catch (ignored: IllegalArgumentException) {
                }
            }

            val financingCost = installments?.installmentAmountFinancialCosts
            // The third slot is always null. The remaining values are taken from the
            // `TransactionData` built above from PIN validation, the fallback flag and the ICC
            // data.
            val transaction = TransactionDataModel(
                transactionData.pinValidation,
                transactionData.isFallback,
                null,
                transactionData.tag9f34,
                transactionData.tag9f33,
                transactionData.tag9b,
                transactionData.tag95,
                transactionData.tag8e,
                transactionData.tag9f06,
                transactionData.tag50,
                transactionData.tag9f02,
                transactionData.tag9f12
            )

            val installmentAmount = installments?.installmentAmount

            // Arguments are positional, so the order must match the `FacadePaymentInput`
            // constructor exactly. Several slots are fixed to null, false or an empty string and
            // carry no data from this flow.
            val paymentInput = FacadePaymentInput(
                siteEnum,
                null,
                null,
                appVersion,
                subtotal,
                financingCost,
                bin,
                null,
                cardInfo.cardTokenId,
                activeCartId,
                currencyId,
                false,
                interestInCharge,
                interestPercentage,
                firstSix,
                installmentSelected,
                installmentsTypeId,
                null,
                lastFour,
                locModel,
                null,
                null,
                "",
                null,
                null,
                interaction,
                pointOfInteractionImpl,
                issuingBank,
                description,
                storeId,
                cardType,
                tip,
                transaction,
                cardPresentModel,
                cardHolderModel,
                payerCostModel,
                installmentAmount
            )

            val paymentInputPM = initializeSellingFramework.paymentUseCases.paymentMethodModelUseCase
            val paymentInfo = PostPaymentForm()
            val email = paymentInfo.payerEmail
            val selectedPM = flowState.paymentMethodSelected
            val typeId = selectedPM?.paymentTypeId
            val issuer = selectedPM?.cardIssuer?.name
            // The name falls back to the lower-cased card type, taken first from
            // `flowState.cardType` and then from `flowState.card`.
            val name = selectedPM?.name
                ?: (flowState.cardType ?: flowState.card?.cardType)?.lower()
            val repoPM = paymentInputPM.sellerRepository
            // Reads the stored first-sell flag, defaulting to false when it was never saved.
            val firstSell = (repoPM.dataSource as PreferencesDataSourceImpl)
                .getBoolean("merchant_first_sell_flag_sent", false)
            val lastFourDigits = paymentInfo.lastFour
            val selectedLocal = flowState.card
            // The expiration is "month/year" as stored on the card. For example, 5 and 27 give
            // "5/27", and it is null without a card.
            val expiration = selectedLocal?.let { "${it.expirationMonth}/${it.expirationYear}" }
            val details = flowState.notification
            val aid = details?.aid
            val apn = details?.apn
            val arqc = details?.arqc
            val applicationLabel = details?.applicationLabel
            val tsi = details?.tsi
            val tvr = details?.tvr
            // Without notification data, `wasPIN` is false and the EMV fields above are null.
            val pin = details?.wasPin.run { this ?: false }

            val paymentMethod9B = PaymentMethodModel(
                name = name,
                paymentTypeId = typeId,
                issuerId = issuer,
                isFirstSell = firstSell,
                lastFourDigits = lastFourDigits,
                expirationDate = expiration,
                aid = aid,
                apn = apn,
                arqc = arqc,
                applicationLabel = applicationLabel,
                tsi = tsi,
                tvr = tvr,
                wasPIN = pin,
                payerEmail = email,
                bin = null,
            )

            val configurationPlatformImpl = SellingFrameworkPlatform.M_POS
            val sellingFrameworkConfig = SellingFrameworkConfiguration(configurationPlatformImpl)

            val signatureUseCase = initializeSellingFramework.paymentUseCases.signatureRequiredUseCase
            val repo2 = signatureUseCase.flowRepository
            // True when the stored engine flow is "REFUND". The default is "PAYMENT" when nothing
            // is stored.
            val featureToggle = (repo2.dataSource as PreferencesDataSourceImpl)
                .getString("engine_flow", "PAYMENT") == "REFUND"
            // A signature is requested only when the remote flag is on (defaulting to on) and the
            // flow is not a refund. In that case the card's own `requestSignature` value decides.
            val signatureRequired = if (FeatureFlagChecker.isFeatureEnabled(
                    signatureUseCase.context,
                    "point_signature_required",
                    true
            ) && !featureToggle) card.requestSignature else false

            initializeSellingFramework.mapper.provideCardTypeMapper()

            // Maps the flow card type to the signature card type. Any unmapped value, or null,
            // becomes NONE.
            val signatureCardType = when (cardTypeEnum) {
                CardType.CREDIT -> (SignatureCardType.CREDIT_CARD)
                CardType.DEBIT -> SignatureCardType.DEBIT_CARD
                CardType.VOUCHER -> SignatureCardType.VOUCHER_CARD
                CardType.AMEX -> SignatureCardType.AMEX
                else -> SignatureCardType.NONE
            }

            // `systemConfig` is the same configuration that decided the chip-only check above.
            val paymentInputModel = PaymentInputModel(
                sellingFrameworkConfig = sellingFrameworkConfig,
                flowType = null,
                paymentMethod9B = paymentMethod9B,
                paymentIds = paymentIds,
                paymentInput = paymentInput,
                signatureRequired = signatureRequired,
                cardType = signatureCardType,
                systemProvider = systemConfig
            )
            val accountInfoImpl = initializeSellingFramework.connectionInteractor
            val actionsHandlerImpl = initializeSellingFramework.flowManager
            val exitHandlerImpl = initializeSellingFramework.catalogRepository
            // The congrats actions receive the dependencies' flow state repository read earlier as
            // `repo`.
            val paymentListeners = CongratsActionsImpl(accountInfoImpl, actionsHandlerImpl, exitHandlerImpl, repo)

            val errorActionsListener = initializeSellingFramework.errorActionsListener
            val flowListener = initializeSellingFramework.financingCostListener
            val sellingFrameworkListeners = SellingFrameworkListeners(
                paymentListeners,
                errorActionsListener = errorActionsListener,
                relinkListener = flowListener
            )

            val sellingActivityUi = SellingActivityUiModel(
                andesButtonBackgroundColor = AndesColorTokens.andesColorFillBrand,
                isTransparent = false,
            )

            val sellingResourceProviders = SellingResourceProviders(
                sellingActivityUiModel = sellingActivityUi,
                statusBarColor = ColorResources.andes_color_white,
                statusBarThemeDark = true
            )

            val readerManagerModel = initializeSellingFramework.readerManager
            val paymentDependencyModel = PaymentDependencyModel(
                listeners = sellingFrameworkListeners,
                readerManager = readerManagerModel,
                paymentAdviceAdapter = initializeSellingFramework.paymentAdviceAdapter,
                sellingResourceProviders = sellingResourceProviders
            )
            // Everything built above is handed over in one call, with the context taken from the
            // dependencies rather than from `AndroidContextProvider`.
            initializeSellingFramework.sellingFramework.executeUnifiedPayment(
                initializeSellingFramework.context,
                paymentInputModel,
                paymentDependencyModel
            )
            // True signals that the selling framework took over this payment.
            true
        } else {
            // False means the card is missing or the configuration is not chip-only. No payment
            // was started and the flow state was not stored.
            false
        }
    }
}
