/*
 * Starts an in-store payment flow. execute builds the selling modules and registers them with the
 * shared ServiceInjector, then resolves the SellingFrameworkUseCases and, last, launches
 * SellingActivity. Before the launch, saveData feeds the payment input, listeners and resource
 * providers into the use cases' injectors and repositories, and it tracks a flow-started analytics
 * event. saveSellingData maps the same input into one SellingData object, deriving the payment
 * reference, total, tax, financing amount and finance type. It then stores that object as the
 * source of the default data repository.
 */
package com.quanerex.android.instore.selling.facade.presentation.unifiedpaymentv2

import android.content.Context
import android.content.Intent
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.instore.selling.facade.SellingModulesProvider
import com.quanerex.android.instore.selling.facade.di.SellingResourcesModule
import com.quanerex.android.instore.selling.facade.domain.model.SellingFrameworkDependencies
import com.quanerex.android.instore.selling.facade.domain.model.SellingFrameworkUseCases
import com.quanerex.android.instore.selling.facade.domain.model.event.SellingFlowInitEvent
import com.quanerex.android.instore.selling.facade.domain.model.event.field.AmountModel
import com.quanerex.android.instore.selling.facade.domain.model.unifiedpayment.PaymentDependencyModel
import com.quanerex.android.instore.selling.facade.domain.model.unifiedpayment.PaymentInputModel
import com.quanerex.android.instore.selling.facade.domain.usecase.ContainerRegistrationModule
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectionModulesUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentInputModule
import com.quanerex.android.instore.selling.facade.presentation.model.SellingFacadeBase
import com.mercadopago.selling.activity.presentation.SellingActivity
import com.mercadopago.selling.core.di.CoreDependencyModule
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.SellingData
import com.mercadopago.selling.data.domain.model.CardModel
import com.mercadopago.selling.data.domain.model.DeviceModel2
import com.mercadopago.selling.data.domain.model.InstallmentModel
import com.mercadopago.selling.data.domain.model.PaymentAmountModel
import com.mercadopago.selling.data.domain.model.PaymentModel2
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.data.domain.model.SignatureModel
import com.mercadopago.selling.data.domain.model.SiteModel
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.pdv.PDVSellingContent
import com.mercadopago.selling.data.domain.model.postpayment.PostPaymentModel
import com.mercadopago.selling.data.facade.SellingFacadeImpl
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.utils.extensions.addSellingActivityFlags
import com.mercadopago.selling.utils.extensions.orZero
import com.mercadopago.selling.utils.extensions.safeArgs

/**
 * Passes client modules to SellingFacadeBase, whose injector, reinitialize and registerModules
 * this class uses.
 */
internal class SellingFrameworkUnifiedPaymentV2Facade(clientModules: List<InjectorComponent> = emptyList()) :
    SellingFacadeBase(clientModules) {

    /**
     * Built once per facade from the base class injector; each execute calls createModules on it
     * with that call's context.
     */
    private val injectionModulesUseCase = InjectionModulesUseCase(injector)

    /**
     * Must be called from a coroutine. It returns once startActivity has been requested, so the
     * flow itself runs in SellingActivity, not inside this call. An exception from building,
     * resolving or saving stops it before the activity is started.
     */
    suspend fun execute(
        context: Context,
        paymentInputModel: PaymentInputModel,
        paymentDependencyModel: PaymentDependencyModel,
    ) {
        reinitialize()
        // Inside apply, the unqualified resolve calls go to the ServiceInjector singleton.
        ServiceInjector.instance.apply {
            val modulesProvider = resolve(SellingModulesProvider::class.java)
            val composedModules = injectionModulesUseCase.createModules(context)

            val sellingModules = modulesProvider.buildModules(
                context = context,
                auxiliaryModules = composedModules,
            )
            // The label makes this call go to the facade's own registerModules, not to a member of
            // the apply receiver. The list holds the provider's modules built together with the
            // composed auxiliary ones.
            this@SellingFrameworkUnifiedPaymentV2Facade.registerModules(sellingModules)

            // Resolved only after the modules above are registered in this call.
            val useCases = resolve(SellingFrameworkUseCases::class.java)
            useCases.saveData(context, paymentInputModel, paymentDependencyModel)
        }

        // Started only after saveData has returned, so every module, listener and SellingData
        // value set below is already stored when the activity is launched.
        val intent = Intent(context, SellingActivity::class.java).addSellingActivityFlags(false)
        context.startActivity(intent)
    }

    /**
     * Runs its steps in this order. The error use case receives the error listener first, and the
     * core module is installed before the analytics and configuration steps. SellingData is saved
     * after PaymentInputModule is installed. Each install goes to the injector held by that use
     * case.
     */
    private suspend fun SellingFrameworkUseCases.saveData(
        context: Context,
        paymentInputModel: PaymentInputModel,
        paymentDependencyModel: PaymentDependencyModel,
    ) {
        errorUseCase.execute(paymentDependencyModel.listeners.errorActionsListener)

        this.saveSellingCoreDependencies.injector.install(
            CoreDependencyModule(context),
        )

        // Analytics decorator with the idempotency key
        addAnalyticsTransactionDecorator.addEventDecorator(
            paymentInputModel.paymentIdsModel.idempotencyId,
            paymentInputModel.configuration.platform,
        )
        // Selling flow started event
        notifySellingFlowStarted.analytics.track(
            SellingFlowInitEvent(
                paymentSystem = paymentInputModel.firstPaymentSystemProvider.paymentSystem.system,
                pointOfInteraction = paymentInputModel.facadePaymentInput.pointOfInteraction.let {
                    // The event gets a PoiModel built from only the serial number and type, not
                    // the whole point of interaction object.
                    PoiModel(
                        serialNumber = it.serialNumber,
                        type = it.type,
                    )
                },
                transactionType = paymentInputModel.paymentMethodModel.paymentTypeId,
                amount = AmountModel(
                    amount = paymentInputModel.facadePaymentInput.amount.orZero(),
                    tipAmount = paymentInputModel.facadePaymentInput.tipAmount.orZero(),
                ),
                paymentMethod = paymentInputModel.facadePaymentInput.paymentMethodId,
                installmentsSchema = paymentInputModel.facadePaymentInput.installmentsScheme,
            ),
        )

        // Framework configuration
        this.configureFramework.execute(paymentInputModel.configuration)

        // Payment input
        this.savePaymentInputUseCase.injector.install(
            PaymentInputModule(
                paymentInputModel.facadePaymentInput,
                paymentInputModel.firstPaymentSystemProvider,
            ),
        )

        // Selling data
        (this.savePaymentInputUseCase.sellingFacade as SellingFacadeImpl).saveSellingData(paymentInputModel)

        // Resource providers
        this.saveResourceProviders.injector.install(
            SellingResourcesModule(paymentDependencyModel.sellingResourceProviders),
        )

        //  Congrats
        // The second argument tells which kind of dependency is registered
        this.saveCongratsEventListener.injector.install(
            ContainerRegistrationModule(paymentDependencyModel.listeners.congratsEventListener, 1),
        )
        // Only a non-null dialog listener is stored; when it is null, the repository's stateFlow
        // is left as it was.
        paymentDependencyModel.listeners.congratsDialogListener?.let {
            saveCongratsDialogListener.repository.stateFlow = it
        }

        // UPV2 does not receive a screen listener.
        saveScreenListener.repository.stateFlow = null

        // FinancingCost
        this.saveFinancingCostListener.injector.install(
            ContainerRegistrationModule(paymentDependencyModel.listeners.financingCostListener, 3),
        )

        // ErrorAction
        this.saveErrorActionListener.injector.install(
            ContainerRegistrationModule(paymentDependencyModel.listeners.errorActionsListener, 2),
        )

        // JSON sync configuration
        this.setConfigurationUseCase.setConfiguration(paymentInputModel.isJsonSyncEnabled)

        // Registered last, with kind 0, bundling the reader manager and payment advice manager
        // into one SellingFrameworkDependencies value.
        this.registerExternalDependencies.injector.install(
            ContainerRegistrationModule(
                SellingFrameworkDependencies(
                    chipRequest = paymentDependencyModel.readerManager,
                    paymentAdviceManager = paymentDependencyModel.paymentAdviceManager,
                ),
                0,
            ),
        )
    }

    /**
     * Runs as an extension on SellingFacadeImpl, so facadeInputMappers and sellingDataSource are
     * that facade's members. The result replaces the source of DefaultDataRepository, and the cast
     * at the end throws ClassCastException if sellingDataSource is another type.
     */
    private fun SellingFacadeImpl.saveSellingData(
        paymentInputModel: PaymentInputModel,
    ) {
        val input = paymentInputModel.facadePaymentInput
        val paymentMethodModel = paymentInputModel.paymentMethodModel
        val pointOfInteraction = input.pointOfInteraction
        val siteId = input.siteId
        val amount = input.amount
        val totalPaidAmount = input.totalPaidAmount
        val tipAmount = input.tipAmount
        val installmentsScheme = input.installmentsScheme

        // Reference made of the user id, the current time and the serial number of the point of interaction
        val currentTimeMillis = System.currentTimeMillis()
        val userId = AuthenticationFacade.getUserId()
        // A null user id contributes an empty string. The parts are joined with no separator, so
        // user "42", time 1000 and serial "S1" give "421000S1".
        val paymentReference = (userId ?: "") + currentTimeMillis + pointOfInteraction.serialNumber

        // A given totalPaidAmount wins. Otherwise the total is amount plus tip, each passed
        // through orZero. For example, amount 100, tip 10 and no total give 110, while a total of
        // 120 gives 120 whatever the tip.
        val totalAmount = totalPaidAmount ?: amount.orZero().add(tipAmount.orZero())
        val taxModel = input.taxModel
        // Tax is computed from the amount, site and tax model only when a tax model is present;
        // otherwise taxAmount stays null and is stored as null.
        val taxAmount = if (taxModel != null) {
            facadeInputMappers.paymentAmountMapper.taxCalculator.calculate(amount, siteId, taxModel)
        } else {
            null
        }

        // Financing amount is total paid minus amount, so 120 - 100 gives 20. It uses
        // totalPaidAmount as given, not the totalAmount fallback above.
        val financingAmount = safeArgs(amount, totalPaidAmount) { amountValue, totalValue ->
            totalValue.subtract(amountValue)
        }

        // Finance type depends on the site, the payment type and the installments data
        val financeType = when (siteId.ordinal) {
            // The site is matched by its ordinal position, not its name. Here the conditions are
            // checked in order, so a debit card gives DEBIT whatever the scheme. For a non-debit
            // payment, scheme "AHORA" gives CUOTA_SIMPLE, and an unlisted or null scheme falls
            // back to DEBIT.
            0 -> when {
                paymentMethodModel.paymentType == "debit_card" -> FinanceType.DEBIT
                installmentsScheme == "PROMO_BANCARIA" -> FinanceType.PROMO_BANCARIA
                installmentsScheme == "AHORA" -> FinanceType.CUOTA_SIMPLE
                installmentsScheme == "PLAN_Z" -> FinanceType.PLAN_Z
                installmentsScheme == "PSJ" -> FinanceType.PSJ
                installmentsScheme == "PCJ" -> FinanceType.PCJ
                else -> FinanceType.DEBIT
            }
            // For a non-debit payment this site ignores the scheme and reads financingCost with
            // case-sensitive matching. A null or unlisted value gives DEBIT, not PCJ.
            1 -> if (paymentMethodModel.paymentType == "debit_card") {
                FinanceType.DEBIT
            } else {
                val financingCost = input.financingCost
                when (financingCost) {
                    "seller" -> FinanceType.PSJ
                    "buyer" -> FinanceType.PCJ
                    else -> FinanceType.DEBIT
                }
            }
            2 -> {
                // A missing payerCost makes this null, which fails the true check, so a non-debit
                // payment then gets PCJ.
                val installmentsWithoutInterest = input.payerCost?.installmentsWithoutInterest
                when {
                    paymentMethodModel.paymentType == "debit_card" -> FinanceType.DEBIT
                    installmentsWithoutInterest == true -> FinanceType.PSJ
                    else -> FinanceType.PCJ
                }
            }
            // There is no branch for ordinal 3. It and any ordinal other than 0, 1, 2 and 4 get
            // DEBIT through the final else.
            4 -> {
                // PROMO_BANCARIA is tested before the payer cost, so that scheme wins even when
                // the seller assumes interest. A missing payerCost leads to PCJ.
                val sellerAssumesInterest = input.payerCost?.sellerAssumesInterest
                when {
                    paymentMethodModel.paymentType == "debit_card" -> FinanceType.DEBIT
                    installmentsScheme == "PROMO_BANCARIA" -> FinanceType.PROMO_BANCARIA
                    sellerAssumesInterest == true -> FinanceType.PSJ
                    else -> FinanceType.PCJ
                }
            }
            else -> FinanceType.DEBIT
        }

        // Most fields are copied as given. paymentReference, totalAmount, taxAmount,
        // financingAmount and financeType are derived above. cardType, requestSignature,
        // paymentIdsModel and integrationFieldsModel come from paymentInputModel rather than
        // facadePaymentInput. The payment keeps the raw taxModel, while the amount keeps the
        // computed taxAmount.
        val sellingData = SellingData(
            appVersion = input.appVersion,
            site = SiteModel(
                siteId = siteId,
                sellerData = input.sellerData,
                location = input.location,
                currencyId = input.currencyId,
            ),
            device = DeviceModel2(
                poiModel = PoiModel(
                    serialNumber = pointOfInteraction.serialNumber,
                    type = pointOfInteraction.type,
                ),
                pointOfInteraction = pointOfInteraction,
                networkData = input.networkData,
            ),
            card = CardModel(
                cardType = paymentInputModel.cardType,
                lastFour = input.lastFour,
                firstSix = input.firstSix,
                cardPresentModel = input.cardPresent,
                cardHolderModel = input.cardHolderModel,
                cardTypeDescription = input.cardTypeDescription,
                cardTokenId = input.cardTokenId,
                cardIssuerId = input.cardIssuerId,
                cardId = input.cardId,
                cardReadingMethod = input.cardReadingMethod,
                bin = input.bin,
            ),
            payment = PaymentModel2(
                paymentReference = paymentReference,
                type = PaymentType.POINT,
                postPaymentModel = PostPaymentModel(
                    doNotCheckDuplicates = input.doNotCheckDuplicates,
                    integration = input.integration,
                    marketplace = input.marketplace,
                    operationType = input.operationType,
                    posId = input.posId,
                    processor = input.processor,
                    reason = input.reason,
                    storeId = input.storeId,
                    transaction = input.transactionData,
                ),
                paymentIdsModel = paymentInputModel.paymentIdsModel,
                paymentMethodModel = paymentMethodModel,
                paymentMethodId = input.paymentMethodId,
                taxModel = input.taxModel,
                integrationFieldsModel = paymentInputModel.integrationFieldsModel,
            ),
            amount = PaymentAmountModel(
                amount = amount,
                tipAmount = tipAmount,
                taxAmount = taxAmount,
                totalPaidAmount = totalAmount,
            ),
            signatureModel = SignatureModel(
                requestSignature = paymentInputModel.requestSignature,
            ),
            installments = InstallmentModel(
                installments = input.installments,
                installmentsScheme = input.installmentsScheme,
                financingCost = input.financingCost,
                financingAmount = financingAmount,
                financeType = financeType,
            ),
            pdv = PDVSellingContent(
                allowReceiptCardCustomization = input.featurePrintProductsEnabled,
                hasProductsInCart = input.hasProductsInCart,
            ),
        )

        (sellingDataSource as DefaultDataRepository).source = sellingData
    }
}
