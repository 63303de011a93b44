/*
 * Decides how to open checkout by asking a router use case for a destination. It builds and caches
 * the router repository and its mapper tree in the shared dependency container, then executes the
 * use case against this checkout. A successful response with a URL starts an activity from a
 * router intent. A failure is tracked as a friction event, and checkout then starts from the
 * feature factory's intent instead.
 */
package com.mercadopago.android.px.core

import android.content.Context
import com.mercadopago.android.px.checkout_v5.core.data.mappers.CheckoutMapper
import com.mercadopago.android.px.checkout_v5.core.data.mappers.ConfigMapper
import com.mercadopago.android.px.checkout_v5.core.data.mappers.ItemMapper
import com.mercadopago.android.px.checkout_v5.core.data.mappers.ListMapper
import com.mercadopago.android.px.checkout_v5.core.data.mappers.NullableMapper
import com.mercadopago.android.px.checkout_v5.core.data.mappers.OptionMapper
import com.mercadopago.android.px.checkout_v5.core.data.mappers.PaymentDataMapper
import com.mercadopago.android.px.checkout_v5.core.data.mappers.PaymentMethodMapper
import com.mercadopago.android.px.checkout_v5.core.data.mappers.ResultMapper
import com.mercadopago.android.px.checkout_v5.core.data.mappers.StatusMapper
import com.mercadopago.android.px.checkout_v5.core.data.mappers.StringMapper
import com.mercadopago.android.px.checkout_v5.core.data.mappers.SummaryMapper
import com.mercadopago.android.px.checkout_v5.core.data.repository.RouterRepository
import com.mercadopago.android.px.checkout_v5.core.domain.usecases.CheckoutRouterUseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.di.DependencyContainer2
import com.mercadopago.android.px.internal.features.checkout.CheckoutFeatureFactory
import com.mercadopago.android.px.internal.mappers.router.RouterBooleanMapper
import com.mercadopago.android.px.internal.mappers.router.RouterConfigMapper
import com.mercadopago.android.px.internal.mappers.router.RouterErrorMapper
import com.mercadopago.android.px.internal.mappers.router.RouterFieldMapper
import com.mercadopago.android.px.internal.mappers.router.RouterListMapper
import com.mercadopago.android.px.internal.mappers.router.RouterMapper
import com.mercadopago.android.px.internal.mappers.router.RouterNullableMapper
import com.mercadopago.android.px.internal.mappers.router.RouterOptionMapper
import com.mercadopago.android.px.internal.mappers.router.RouterStatusMapper
import com.mercadopago.android.px.internal.mappers.router.RouterStringMapper
import com.mercadopago.android.px.internal.mappers.router.RouterSummaryMapper
import com.mercadopago.android.px.internal.util.RouterIntentFactory
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker

/**
 * Suspends while the router use case runs, so it must be called from a coroutine. The non-null
 * assertion on the session's checkout session throws before any routing work if no session is set.
 */
internal suspend fun MercadoPagoCheckout.validateCheckoutRouter(
    session: DependencyContainer2,
    context: Context,
    requestCode: Int
) {
    // Requires the checkout session to be set.
    session.checkoutSession!!
    // The router repository, network client and tracker come from the container instance, not from
    // the session parameter.
    val router = DependencyContainer2.getInstance()

    // The repository is built only on the first call and stored in the container, so later calls
    // reuse the same mappers and network client. The two ListMapper and NullableMapper chains are
    // separate instances with the same shape.
    if (router.routerRepository == null) {
        router.routerRepository = RouterRepository(
            PaymentMethodMapper(),
            CheckoutMapper(
                PaymentDataMapper(),
                ResultMapper(
                    ConfigMapper(
                        ListMapper(StringMapper(), ItemMapper()),
                        NullableMapper(StringMapper())
                    )
                ),
                OptionMapper(
                    ListMapper(StringMapper(), ItemMapper()),
                    NullableMapper(StringMapper())
                ),
                SummaryMapper(),
                StatusMapper()
            ),
            router.networkDependencies.client
        )
    }
    val escContainer = DependencyContainer2.getInstance()
    // The use case and its RouterMapper tree are rebuilt on every call, unlike the cached
    // repository. The mapper tree also receives the container's mercadoPagoESC.
    val checkoutRouterUseCase = CheckoutRouterUseCase(
        router.routerRepository,
        RouterMapper(
            RouterFieldMapper(),
            RouterOptionMapper(RouterConfigMapper(RouterListMapper(RouterStringMapper(), RouterBooleanMapper()), RouterNullableMapper(RouterStringMapper()))),
            RouterSummaryMapper(RouterListMapper(RouterStringMapper(), RouterBooleanMapper()), RouterNullableMapper(RouterStringMapper())),
            RouterStatusMapper(),
            RouterErrorMapper(),
            escContainer.mercadoPagoESC
        ),
        router.tracker
    )
    // The result is a Response, either Success carrying a value with a nullable url or Failure
    // carrying an error.
    val checkoutRouter = checkoutRouterUseCase.execute(this@validateCheckoutRouter)
    when (checkoutRouter) {
        is Response.Success -> {
            // A null url starts nothing: the function returns without tracking a step or opening a
            // screen.
            checkoutRouter.value.url?.let {
                // The step is tracked before the intent is created, so it is recorded even if
                // startup fails afterwards.
                session.stepTrackerProvider.get().trackStep("checkout_steps")
                val intent = RouterIntentFactory.createIntent(context, it)
                // The success path passes true as the last argument, and the failure path passes
                // false.
                startCheckoutActivity(context, session, intent, requestCode, true)
            }
        }
        is Response.Failure -> {
            // Only the error's message is kept, wrapped in a plain Exception, so MercadoPagoError
            // can be built for tracking.
            val exception = Exception(checkoutRouter.error.message)
            val mpError = MercadoPagoError(exception)
            // The friction event is sent before the fallback intent is built.
            session.tracker.track(
                FrictionEventTracker.with(
                    "/px_checkout/dynamic_routing", FrictionEventTracker.Id.CHECKOUT_ROUTER,
                    FrictionEventTracker.Style.NON_SCREEN, mpError
                )
            )
            val diContainer2 = DependencyContainer2.getInstance()
            // The feature factory is created once, on the first failure, from the container's
            // feature flag provider.
            if (diContainer2.checkoutFeatureFactory == null) {
                diContainer2.checkoutFeatureFactory =
                    CheckoutFeatureFactory(diContainer2.featureFlagProvider)
            }
            // The fallback intent comes from the factory for this checkout instead of from a
            // router URL.
            val v5Intent = diContainer2.checkoutFeatureFactory.createIntent(
                context, this@validateCheckoutRouter
            )
            startCheckoutActivity(context, session, v5Intent, requestCode, false)
        }
    }
}
