/*
 * Checks a cart's total against site-specific attempt limits, then writes the amount, a derived
 * description and the cart into the flow state and hands the cart to the mediator for cart
 * creation. startCartCreation receives the presenter itself as a UtilsMarker, so continueFlow,
 * invokeComplete and runFallback are the callbacks it can use. continueFlow either opens the QR
 * payment deep link with the stored amount, cart and description, or falls back. The view,
 * flowState and callbacks are set from outside, and every use of a non-null view casts it to
 * PaymentInitializerActivity. isAmountAllowed checks an amount against the same limits without
 * changing any state.
 */
package com.mercadopago.payment.flow.fcu.core.presenter

import android.content.Intent
import android.net.Uri
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowEngine
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.PluralsRes
import com.mercadopago.payment.flow.fcu.core.activities.PaymentInitializerActivity
import com.mercadopago.payment.flow.fcu.core.model.SellerModel
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.view.LoadingView
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.helpers.InstallmentCalculator
import com.mercadopago.payment.flow.fcu.module.caixa.activity.CaixaWebViewActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.UtilsMarker
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.BeginCartPaymentMediator
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

open class CartPaymentPresenter(
    val model: SellerModel,
    val beginCartPaymentMediator: BeginCartPaymentMediator,
    val sessionRepository: SessionInfoSource
) : UtilsMarker {
    /**
     * Nullable, so a presenter without a view still validates amounts, but both cart labels come
     * out empty and continueFlow does nothing on the QR path.
     */
    var view: LoadingView? = null
    var scope: CoroutineScope? = null
    /**
     * Used only by isAmountAllowed; while it is null, any positive amount is accepted.
     */
    var flowState: FlowStateBase? = null
    var onComplete: (() -> Unit)? = null
    var onFallback: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    /**
     * Stops silently when the total is zero or negative or falls outside the limits; otherwise it
     * writes AMOUNT, DESCRIPTION and CART to the given flowState and starts cart creation.
     */
    fun applyCartAmount(cart: Cart, flowState: FlowStateBase) {
        cart
            .takeIf { it.totalCartAmount > BigDecimal.ZERO }
            ?.run {
                // The bimo flag counts only for the "qr" flow type and reads the repository's
                // current flow state, not the flowState argument; a missing or non-Boolean field
                // counts as false. The cast assumes the mediator holds a SellerFlowRepositoryImpl.
                val bimoActive =
                    if ((beginCartPaymentMediator.sellerFlowRepository as SellerFlowRepositoryImpl).getFlowType() == "qr") {
                        (beginCartPaymentMediator.flowStateRepository.getFieldValue(beginCartPaymentMediator.flowStateRepository.currentFlowState, Fields.IS_BIMO_ACTIVE) as? Boolean) == true
                    } else {
                        false
                    }

                val limits =
                    InstallmentCalculator.buildAttemptLimits(
                        AuthenticationFacade.getSiteId(),
                        bimoActive
                    )
                // Both bounds are inclusive: with limits 1..1000, a total of 1000 passes, while
                // 1000.01 gives null and skips the rest of the chain.
                totalCartAmount.takeIf {
                    it <= limits.maxAllowedAmount && it >= limits.minAllowedAmount
                }
            }?.run {
                // A missing or non-String DESCRIPTION becomes an empty concept.
                val concept =
                    beginCartPaymentMediator.flowStateRepository.getFieldValue(
                        flowState,
                        Fields.DESCRIPTION
                    ) as? String
                        ?: ""
                val totalQuantity = cart.totalQuantity
                val repo = beginCartPaymentMediator.cartTracker

                val descriptionPlain = concept.trim()
                // Stores a one-product label or a label with the count on the tracker, and an
                // empty string when there is no view.
                repo.first =
                    view?.let { loadingView ->
                        val activity = loadingView as PaymentInitializerActivity
                        if (totalQuantity <= 1) {
                            activity.getString(FcuStringIds.core_cart_one_product_selected)
                        } else {
                            activity.getString(FcuStringIds.core_cart_products_selected, totalQuantity)
                        }
                    }.orEmpty()
                // Plural item label; for one item it is requested with quantity 1.
                repo.second =
                    view?.let { loadingView ->
                        val activity = loadingView as PaymentInitializerActivity
                        if (totalQuantity <= 1) {
                            activity.resources?.getQuantityString(PluralsRes.core_cart_items, 1, 1).toString()
                        } else {
                            activity.resources
                                ?.getQuantityString(PluralsRes.core_cart_items, totalQuantity, totalQuantity)
                                .toString()
                        }
                    } ?: ""
                val finalDescription =
                    when {
                        // An empty description, or the placeholder concept text, is replaced by
                        // the count label, or by nothing for a single item.
                        descriptionPlain.isEmpty() ||
                                descriptionPlain == view?.let {
                            (it as PaymentInitializerActivity).getString(FcuStringIds.payment_flow_fcu_core_add_concept)
                        } -> {
                            if (totalQuantity <= 1) "" else repo.first
                        }

                        // A description that already holds the count label from its third
                        // character onward is reset the same way. substring(2, …) needs the label
                        // to have at least two characters.
                        repo.first.isNotEmpty() &&
                                descriptionPlain.contains(repo.first.substring(2, repo.first.length)) -> {
                            if (totalQuantity <= 1) "" else repo.first
                        }

                        else -> {
                            // Lazily captures the text before the first "(" that has a matching
                            // ")". "Coffee (old label)" yields group 1 "Coffee ", trimmed to
                            // "Coffee".
                            val regex = Regex("(.*?)[(](.*?)[)]")
                            val matches =
                                regex
                                    .find(descriptionPlain)
                                    ?.groupValues

                            // When the regex matches, groupValues holds the whole match and two
                            // groups, so index 1 is the text before the parenthesis. With no
                            // match, the whole description is kept.
                            val extraInfo =
                                matches
                                    ?.takeIf { it.size > 1 }
                                    ?.get(1)
                                    ?.trim()

                            val firstPart = extraInfo ?: descriptionPlain
                            // One item keeps only the prefix; several items get the plural label
                            // appended, e.g. "Coffee" plus the label for 3.
                            if (totalQuantity <= 1) {
                                firstPart
                            } else {
                                "$firstPart ${repo.second}".trim()
                            }
                        }
                    }
                // Inside this run block, `this` is the validated total amount, not the cart.
                beginCartPaymentMediator.flowStateRepository.setFieldValue(flowState, Fields.AMOUNT, this)
                beginCartPaymentMediator.flowStateRepository.setFieldValue(flowState, Fields.DESCRIPTION, finalDescription)
                beginCartPaymentMediator.flowStateRepository.setFieldValue(flowState, Fields.CART, cart)
                beginCartPaymentMediator.startCartCreation(
                    cart,
                    this@CartPaymentPresenter
                )
            }
    }

    override fun invokeComplete() = onComplete?.invoke()

    /**
     * Only seller id "qr" reaches the deep-link navigation; any other seller goes straight to the
     * fallback callback.
     */
    override fun continueFlow() {
        if (model.getSellerId() == "qr") {
            view?.let { loadingView ->
                val activity = loadingView as PaymentInitializerActivity
                // Navigation target for the QR seller flow
                val flow = "qr"
                when (flow) {
                    "caixa" -> {
                        CaixaWebViewActivity.start(
                            activity,
                            activity.presenter.getField(Fields.AMOUNT) as BigDecimal
                        )
                    }

                    "qr" -> {
                        // Amount, cart and description are read back through the activity's
                        // presenter, and the casts throw if a field is missing or has another
                        // type. The amount is passed as a string.
                        val uri = Uri.parse("mercadopago_fcu://qr_payment_method")
                        val intent: Intent = DeepLinkNavigator.buildIntent(activity, uri)
                        intent.putExtra(
                            "amount",
                            (activity.presenter.getField(Fields.AMOUNT) as BigDecimal).toString()
                        )
                        intent.putExtra(
                            "cart",
                            activity.presenter.getField(Fields.CART) as Cart
                        )
                        intent.putExtra(
                            "description",
                            activity.presenter.getField(Fields.DESCRIPTION) as String
                        )
                        activity.startActivity(intent)
                    }
                }
            }
        } else {
            runFallback()
        }
    }

    override fun runFallback() {
        onFallback?.invoke()
    }

    /**
     * A zero or negative amount always fails. A positive amount passes without further checks when
     * flowState is null; otherwise it must lie within the inclusive site limits.
     */
    fun isAmountAllowed(amount: BigDecimal): Boolean {
        val isBasicAllowed = amount > BigDecimal.ZERO
        return isBasicAllowed && flowState?.let { state ->
            val bimoActive = if (model.getSellerId() == "qr") {
                FlowEngine.getFieldValue(state, Fields.IS_BIMO_ACTIVE) as? Boolean ?: false
            } else {
                false
            }

            val limits = InstallmentCalculator.buildAttemptLimits(
                (sessionRepository as SessionInfoRepository).getSessionInfo().siteId, bimoActive
            )
            amount in limits.minAllowedAmount..limits.maxAllowedAmount
        } ?: isBasicAllowed
    }
}
