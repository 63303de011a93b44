/*
 * Builds the presenter for a cart screen from a cart carried in the launching intent and four
 * objects looked up in the service locator. Every lookup follows one pattern: if the dependency is
 * missing, the error is logged, the module registrar runs again, home navigation is requested, and
 * the same lookup is tried once more outside any try. A second failure therefore propagates out of
 * createPresenter. The four results are handed to CartTestPresenter in a fixed order.
 */
package com.mercadopago.mpos.fcu.features.cart.activity

import android.os.Parcelable
import com.google.android.gms.internal.mlkit_vision_face.C4
import com.mercadopago.mpos.fcu.features.cart.presenter.CartTestPresenter
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.activities.CartActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.model.CartDiscountModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.presenters.CartPresenter
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class CartTestActivity : CartActivity() {

    override fun createPresenter(): CartPresenter {
        // If the extra is missing or is not a Cart, an empty Cart() is used, so the code below
        // never sees null. The same instance is stored in the inherited cart property.
        val cart = intent.getParcelableExtra<Parcelable>("cart") as? Cart ?: Cart()
        this.cart = cart
        // Only the discount model lookup receives these parameters; the other three lookups pass
        // null.
        val paramsBundle =  C4.d(cart)
        val cartDiscountModel: CartDiscountModel = try {
            ServiceLocator.resolveWithParams(
                CartDiscountModel::class.java, paramsBundle
            )
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // The registrar runs before the retry so that the second lookup can find the
            // dependency. The home navigation call does not end this method, which still goes on
            // to return a presenter.
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(
                CartDiscountModel::class.java, paramsBundle
            )
        }

        val flowManager: FlowNavigator = try {
            ServiceLocator.resolveWithParams(
                FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(
                FlowNavigator::class.java, null)
        }

        val flowStateRepository: FlowStateRepository = try {
            ServiceLocator.resolveWithParams(
                FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(
                FlowStateRepository::class.java, null)
        }

        val initializer: PointFlowMarker = try {
            ServiceLocator.resolveWithParams(
                PointFlowMarker::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(
                PointFlowMarker::class.java, null)
        }

        return CartTestPresenter(
            cartDiscountModel,
            flowManager,
            flowStateRepository,
            initializer
        )
    }
}
