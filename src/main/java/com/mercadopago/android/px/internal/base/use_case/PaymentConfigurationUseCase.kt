/*
 * Applies a chosen payment configuration to the checkout's selection state and always returns
 * Success unless a step throws. execute maps the configuration ids to a PaymentMethod, resets the
 * user selection, selects the method and (for card types) the card, with a second method when the
 * payment is split. It then saves the discounts, stores the installment, and resolves a checkout
 * payment method id that it writes to a file. The selection repository, its SharedPreferences and
 * file manager, and the payment discount repository are the shared state it writes. Id resolution
 * runs last, after all selection writes.
 */
package com.mercadopago.android.px.internal.base.use_case

import com.google.firebase.perf.config.u
import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.datasource.CheckoutPaymentMethodIdSolver
import com.mercadopago.android.px.internal.datasource.PaymentDiscountRepository
import com.mercadopago.android.px.internal.datasource.UserSelectionDataSource
import com.mercadopago.android.px.internal.datasource.mapper.CardMapper
import com.mercadopago.android.px.internal.domain.model.CheckoutPaymentMethodIdBM
import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitConfigurationFactory
import com.mercadopago.android.px.internal.mappers.PaymentMethodMapper
import com.mercadopago.android.px.internal.repository.DiscountRepository
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodRepository
import com.mercadopago.android.px.internal.repository.PaymentMethodRepository
import com.mercadopago.android.px.internal.repository.SecurityRepository
import com.mercadopago.android.px.internal.util.JsonUtils
import com.mercadopago.android.px.model.Discount
import com.mercadopago.android.px.model.PaymentMethod
import com.mercadopago.android.px.model.PaymentTypes
import com.mercadopago.android.px.model.internal.PaymentConfiguration
import com.mercadopago.android.px.tracking.internal.Tracker

/**
 * Holds no state of its own: every call to execute reads and writes only the injected
 * repositories.
 */
@Suppress("LongParameterList")
class PaymentConfigurationUseCase(
    private val userSelectionRepository: SecurityRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val fromPayerPaymentMethodToCardMapper: CardMapper,
    private val paymentMethodMapper: PaymentMethodMapper,
    private val discountRepository: DiscountRepository,
    private val paymentDiscountRepository: PaymentDiscountRepository,
    private val splitConfigurationFactory: SplitConfigurationFactory,
    private val payerPaymentMethodRepository: PayerPaymentMethodRepository,
    private val checkoutPaymentMethodIdSolver: CheckoutPaymentMethodIdSolver,
    tracker: Tracker,
    override val contextProvider: ContextProvider = ContextProvider()
) :
    UseCase<PaymentConfiguration, Unit>(tracker) {
    /**
     * Steps run in a fixed order: resolve the method, reset, select the method, store ids, select
     * the card, save discounts, store the installment, then resolve the checkout id.
     */
    override suspend fun execute(configuration: PaymentConfiguration): Response<Unit> {

        // PaymentMethod
        val paymentMethod: PaymentMethod = paymentMethodMapper.toPaymentMethod(
            PaymentMethodMapper.PaymentMethodKeyData(
                configuration.paymentMethodId,
                configuration.paymentTypeId,
                configuration.paymentEntityTypeId,
                configuration.payerPaymentMethodId
            )
        )
        // This is the default discount. Only the split card branch replaces it, so a non-split or
        // non-card payment saves this value with no split discount.
        var paymentMethodDiscount = discountRepository.configuration().discount
        // Clears any earlier selection so that a second method or card from a previous
        // configuration does not survive into this one.
        userSelectionRepository.reset()

        // Discount support
        var splitPaymentMethodDiscountIfAny: Discount? = null
        // A split pays with two methods. The second one comes from the split configuration's
        // methodSplit.state, looked up as a payment method id.
        if (configuration.splitPayment) {
            // The !! means a split payment needs the factory to return a configuration for this
            // key and split id; a null ends execute with a NullPointerException.
            val splitConfiguration =
                splitConfigurationFactory.create(
                    PayerPaymentMethodKey.fromTypes(
                        configuration.payerPaymentMethodId,
                        paymentMethod.paymentTypeId
                    ),
                    configuration.splitMethodId
                )!!

            userSelectionRepository.selectPaymentMethod(
                paymentMethod,
                paymentMethodRepository.getPaymentMethod(
                    splitConfiguration.methodSplit.state
                )
            )
        } else {
            userSelectionRepository.selectPaymentMethod(paymentMethod, null)
        }

        // The cast requires the injected SecurityRepository to be a UserSelectionDataSource;
        // otherwise execute throws ClassCastException. It is needed for the preferences and file
        // manager used below.
        val userSelectionService = userSelectionRepository as UserSelectionDataSource
        val preferences = userSelectionService.sharedPreferences
        u.q(preferences, "payer_payment_method_id", configuration.payerPaymentMethodId)
        // The application id is optional and is only stored when present.
        configuration.applicationPayerPaymentMethodId?.let {
            u.q(
                preferences, "application_payer_payment_method_id", it
            )
        }

        // Card selected decoration
        if (PaymentTypes.isCardPaymentType(paymentMethod.paymentTypeId)) {
            // The key includes the application payer payment method id, so a card tied to an
            // application is found under that key rather than the plain one.
            val key = PayerPaymentMethodKey.fromTypesWithId(
                configuration.payerPaymentMethodId,
                paymentMethod.paymentTypeId,
                configuration.applicationPayerPaymentMethodId
            )
            // checkNotNull makes cardId mandatory for card payment types. A null mapper result
            // also aborts with IllegalStateException, so no card selection is half-written.
            val card = fromPayerPaymentMethodToCardMapper.toCard(
                CardMapper.Parameters(
                    checkNotNull(configuration.cardId),
                    key.paymentTypeId,
                    configuration.paymentMethodId,
                    payerPaymentMethodRepository.getPayerPaymentMethod(key),
                    paymentMethodRepository.getPaymentMethod(configuration.paymentMethodId)
                )
            ) ?: throw IllegalStateException("Cannot find selected card")

            if (configuration.splitPayment) {
                // The same split configuration is built again here with the same arguments as
                // above, so both lookups need it to be non-null.
                val splitConfiguration =
                    splitConfigurationFactory.create(
                        PayerPaymentMethodKey.fromTypes(
                            configuration.payerPaymentMethodId,
                            paymentMethod.paymentTypeId
                        ),
                        configuration.splitMethodId
                    )!!

                userSelectionRepository.selectCard(
                    card,
                    paymentMethodRepository.getPaymentMethod(
                        splitConfiguration.methodSplit.state
                    )
                )

                // Save discounts from card.
                paymentMethodDiscount = splitConfiguration.discountSplit.discount
                // Example: a split card payment saves (discountSplit.discount,
                // methodSplit.discount); a non-split payment saves (configuration discount, null).
                splitPaymentMethodDiscountIfAny = splitConfiguration.methodSplit.discount
            } else {
                userSelectionRepository.selectCard(card, null)
            }
        }

        // Saved after all branches, so exactly one pair of discounts is stored per execute call.
        paymentDiscountRepository.saveDiscounts(
            PaymentDiscountRepository.PaymentDiscounts(
                paymentMethodDiscount,
                splitPaymentMethodDiscountIfAny
            )
        )

        // The installment is stored as JSON under PREF_SELECTED_INSTALLMENT only when payerCost is
        // set. apply writes asynchronously, and a null payerCost leaves any earlier value in
        // place.
        configuration.payerCost?.let { payerCost ->
            preferences.edit().putString("PREF_SELECTED_INSTALLMENT", JsonUtils.toJson(payerCost)).apply()
        }

        // Without an explicit id, it is resolved from the current selection.
        val solveCheckoutPaymentMethodId = configuration.checkoutPaymentMethodId?.let {
            CheckoutPaymentMethodIdBM(it)
        } ?: run {
            // The fallback reads the current selection back through the solver's repositories. It
            // relies on the selections made above having already been written.
            val selection = checkoutPaymentMethodIdSolver.userSelectionRepository
            val payerPaymentMethodKey = selection.getPayerPaymentMethodKey()
            val oneTapItem = payerPaymentMethodKey?.payerPaymentMethodId?.let {
                checkoutPaymentMethodIdSolver.oneTapItemRepository.getOneTapItem(it)
            }
            val solverPayerPaymentMethodRepository = checkoutPaymentMethodIdSolver.payerPaymentMethodRepository
            val payerPaymentMethod = payerPaymentMethodKey?.let {
                solverPayerPaymentMethodRepository.getPayerPaymentMethod(it)
            }
            val selectedPaymentMethodId = selection.getPaymentMethod()?.id
            // The split entry comes from the default amount configuration's splitV2 map, keyed by
            // the selected payment method id. A null at any step gives a null split.
            val split = payerPaymentMethod
                ?.let { it.getAmountConfiguration(it.defaultAmountConfiguration) }
                ?.splitV2
                ?.get(selectedPaymentMethodId)
            // Cases are tried in order. A pix one-tap item uses its own id. A unified-installments
            // item uses the id of its application's payer payment method. Otherwise a selected key
            // gives that method's id, paired with the split id if one exists. With no key the
            // result is null.
            when {
                oneTapItem != null && oneTapItem.paymentMethodId == "pix" ->
                    CheckoutPaymentMethodIdBM(oneTapItem.checkoutPaymentMethodId)
                oneTapItem != null && oneTapItem.isUnifiedInstallments -> {
                    val applicationPaymentMethod = checkoutPaymentMethodIdSolver.applicationSelectionRepository
                        .getApplication(oneTapItem).paymentMethod
                    val applicationKey = PayerPaymentMethodKey.fromTypes(
                        applicationPaymentMethod.id,
                        applicationPaymentMethod.type
                    )
                    CheckoutPaymentMethodIdBM(
                        solverPayerPaymentMethodRepository.getPayerPaymentMethod(applicationKey)
                            ?.checkoutPaymentMethodId
                    )
                }
                // Example: a key whose payer payment method has id A and whose splitV2 entry for
                // the selected method has id B yields CheckoutPaymentMethodIdBM(A, B). If that
                // payer payment method has no id, the result is null.
                payerPaymentMethodKey != null ->
                    solverPayerPaymentMethodRepository.getPayerPaymentMethod(payerPaymentMethodKey)
                        ?.checkoutPaymentMethodId
                        ?.let { CheckoutPaymentMethodIdBM(it, split?.checkoutPaymentMethodId) }
                else -> null
            }
        }

        // A null result writes nothing, so any id already in the file is left unchanged.
        solveCheckoutPaymentMethodId?.let {
            userSelectionService.fileManager.writeToFile(it, userSelectionService.checkoutPaymentMethodIdFile)
        }

        // The only return path. Failures above surface as thrown exceptions, not as an error
        // Response.
        return Response.Success(Unit)
    }
}
