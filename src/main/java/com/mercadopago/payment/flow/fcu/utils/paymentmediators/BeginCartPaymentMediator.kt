/*
 * Before a cart payment starts, posts the cart to the catalog backend when at least one product
 * carries an id or hash id, stores the returned id on the cart, and then either continues the
 * presenter's flow or, for carts with a reservation, opens the reservation payment screen. The
 * network call runs on Dispatchers.Default inside a Main scope, so result handling touches the
 * view on the main thread. Failures stop the loading indicator and show a modal for HTTP status
 * 409 or a snackbar otherwise. cleanUp cancels the scope on lifecycle destruction.
 */
package com.mercadopago.payment.flow.fcu.utils.paymentmediators

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.internal.mlkit_vision_face.N4
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.isp.point.commons.features.new_payment.repository.CalculatorCatalogRepository
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.activities.PaymentInitializerActivity
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.CatalogRemoteDatasource
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.CatalogRepositorySource
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.DataResult
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.utils.CartPaymentMapper
import com.mercadopago.payment.flow.fcu.pdv.vo.catalog.IdResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

open class BeginCartPaymentMediator(
    val flowStateRepository: FlowStateRepository,
    val sellerRepository: StatusRepo
    ) {
    /**
     * Bound to the main dispatcher so the when block after withContext runs on the main thread;
     * the scope lives until cleanUp cancels it, which also cancels any pending cart post.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    val cartTracker = StringPair()

    @Suppress("ThrowsCount", "UNCHECKED_CAST", "TooGenericExceptionThrown")
    open fun startCartCreation(cart: Cart, listener: CartPaymentPresenter) {
        // An empty productCarts list makes any return false, so such a cart, like one whose
        // products all lack both ids, calls continueFlow with no request.
        val hasProductsWithIdInCart =
            cart.productCarts.any { productCart -> productCart.product?.id != null || productCart.product?.hashId != null }
        if (!hasProductsWithIdInCart) {
            listener.continueFlow()
            return
        }
        scope.launch {
            // The repository comes from ServiceLocator and is cast down to the calculator
            // repository and its remote datasource; if the registered types differ, the casts
            // throw inside the coroutine.
            val result = withContext(Dispatchers.Default) {
                ((ServiceLocator.resolveWithParams(
                    CatalogRepositorySource::class.java, null
                ) as CalculatorCatalogRepository).remoteDatasource as CatalogRemoteDatasource).postCart(
                    cart = CartPaymentMapper.toCartPayment(cart)
                )
            }
            when (result) {
                is DataResult.Success -> {
                    // Success must carry a non-null IdResponse or the assertion throws; the id is
                    // written onto the caller's cart object, so later steps see it.
                    cart.id = (result.data!! as IdResponse).id
                    if (cart.hasReservationInCart()) {
                        listener.view?.setLoading(false)
                        listener.view?.apply {
                            // 101 is the request code of the reservation payment flow
                            val reservationPaymentIntent =
                                ((this as PaymentInitializerActivity)
                                    .presenter as ActionMvpPointPresenter)
                                    .getIntent(101)

                            (this as PaymentInitializerActivity)
                                .startActivity(reservationPaymentIntent)
                        }
                    } else {
                        listener.continueFlow()
                    }
                }
                is DataResult.Error -> {
                    // When view is null, no loading change, modal or snackbar happens for the
                    // failure.
                    listener.view?.setLoading(false)
                    listener.view?.apply {
                        val error = result.failure
                        val activity = this as PaymentInitializerActivity
                        when {
                            // HTTP status 409 gets the cart-creation modal; any other failure,
                            // including exceptions that are not HttpException, shows the generic
                            // snackbar.
                            error is HttpException && error.code() == 409 -> {
                                // The modal's one button restarts the payment action through the
                                // activity's presenter.
                                ModalODRDialogConfig(
                                    labelList = listOf(
                                        DialogConfigContent(
                                            title = activity.resources.getString(
                                                R.string.error_title_cart_creation
                                            ),
                                            description = activity.resources.getString(
                                                R.string.error_subtitle_cart_creation
                                            ),
                                            icon = "ic_error_cart"
                                        )
                                    ),
                                    actionButtonConfigList = listOf(
                                        ButtonModalDialogConfig(
                                            label = activity.resources.getString(
                                                R.string.core_understood
                                            ),
                                            action = {
                                                (activity.presenter as ActionMvpPointPresenter)
                                                    .startActionPayment()
                                            }
                                        )
                                    ),
                                    cardContentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                                ).let {
                                    N4.c(activity,
                                        it
                                    )
                                }
                            }

                            else -> activity.showErrorSnackBar()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only if this object has been added as an observer of a lifecycle; once cancelled, the
     * scope starts no new coroutines, so later startCartCreation calls make no request, though
     * carts without product ids still reach continueFlow.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    internal fun cleanUp() {
        scope.cancel()
    }
}
