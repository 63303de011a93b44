/*
 * Shows a web catalog page inside a payment catalog screen and connects it to the payment flow
 * through a presenter and the host activity. onAttach requires the host to implement
 * OmnichannelListener, and createPresenter builds the presenter from the fragment arguments and
 * from dependencies taken from ServiceLocator. onViewCreated adds the web page, starts the
 * presenter's event job and registers its subscriber on the EventBus under "oc_catalog". onDestroy
 * unregisters that subscriber under the same key and cancels the job.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.omnichannel

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_face.A4
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.analytics.OmnichannelAnalytics
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.listener.OmnichannelListener
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.subscriber.OmniChannelSubscriber
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.databinding.FragmentPaymentCatalogxBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.AbstractCatalogFragment
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class CatalogOmnichannelFragment : AbstractCatalogFragment<OmnichannelView, CatalogOmnichannelPresenter>(),
    OmnichannelView {

    companion object {
        /**
         * Argument key for the parcelable Cart that seeds the presenter; an empty Cart() is used
         * when it is absent.
         */
        private const val CART_DATA_ARGS = "cart"
        /**
         * Argument key for the Uri handed to WebkitPageFragment.newInstance; a missing argument
         * passes null.
         */
        private const val OMNI_URI_ARGS = "omni_uri_args"
    }

    /**
     * Set from the host context in onAttach; receives setupPayment from nextStep and updateCart
     * from forwardCart.
     */
    var listener: OmnichannelListener? = null

    /**
     * Stays null until onCreateView runs, so callers read it with safe calls.
     */
    var binding: FragmentPaymentCatalogxBinding? = null

    override fun createPresenter(): CatalogOmnichannelPresenter {
        val analytics = OmnichannelAnalytics()
        // Each lookup that fails is logged, the fallback setup runs and the lookup is tried again
        val omniSubscriber = try {
            ServiceLocator.resolve(OmniChannelSubscriber::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            // This second lookup is outside the try, so a repeated DependencyNotFoundException
            // propagates out of createPresenter.
            ServiceLocator.resolve(OmniChannelSubscriber::class.java, null)
        } as OmniChannelSubscriber
        val cart = arguments?.getParcelable<Cart>(CART_DATA_ARGS) ?: Cart()
        val flowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } as FlowStateRepository
        val statusRepo = try {
            ServiceLocator.resolve(StatusRepo::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.resolve(StatusRepo::class.java, null)
        } as StatusRepo
        return CatalogOmnichannelPresenter(
            analytics,
            omniSubscriber,
            cart,
            this,
            flowStateRepository,
            statusRepo
        )
    }

    override fun getMvpView(): CatalogOmnichannelFragment {
        return this
    }

    override fun getName(): ActionId = Actions.NewPayment

    /**
     * When A4.b returns false, the no-internet snackbar is shown and the listener is never asked
     * to set up the payment.
     */
    override fun nextStep() {
        if (!A4.b(requireActivity().applicationContext)) {
            showNoInternetSnackbar(binding?.containerLayout)
            return
        }
        listener?.setupPayment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OmnichannelListener makes the safe cast yield null, which
        // triggers the exception below.
        listener = context as? OmnichannelListener
        if (listener == null) {
            throw ClassCastException(context.toString() + " must implement NewPaymentActivityView")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaymentCatalogxBinding.bind(
            inflater.inflate(LayoutRes.fragment_payment_catalogx, container, false)
        )
        return binding?.rootView
    }

    override fun onDestroy() {
        // Uses the same "oc_catalog" key as the register call in onViewCreated, so the two must be
        // changed together.
        presenter.omniSubscriber.let {
            EventBus.unregister("oc_catalog", it)
        }
        // Clearing the reference after cancelling leaves the presenter with no stale job.
        presenter.eventJob?.cancel()
        presenter.eventJob = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Puts the web catalog page into the container and commits the transaction
        childFragmentManager.beginTransaction().apply {
            n(
                FcuViewIds.catalog_container,
                WebkitPageFragment.newInstance(arguments?.getParcelable<Uri>(OMNI_URI_ARGS)),
                null
            )
            s(false)
        }
        // Starts the presenter's event job before its subscriber is registered on the EventBus.
        presenter.startEventJob()

        EventBus.register("oc_catalog", presenter.omniSubscriber)
    }

    /**
     * Clears the presenter's cart only when the old cart has products and the new one is empty.
     * For example, if presenter.cartData holds 2 products and an empty cart arrives, the discount
     * and products are cleared and a catalog event is sent. A cart with 1 product is only stored.
     */
    override fun showCart(cart: Cart) {
        presenter.cartData?.products?.takeIf { !it.isNullOrEmpty() }?.let {
            if (cart.isEmpty()) {
                presenter.cartData?.discount = null
                presenter.cartData?.products?.clear()

                presenter.sendCatalogEvent(presenter.cartData)
            }
        }

        // Runs in every case and stores a copy, so later changes to the caller's cart object do
        // not reach presenter.cart.
        presenter.cart = cart.copy()
    }

    /**
     * Does nothing while listener is null.
     */
    fun forwardCart(cart: Cart) {
        listener?.updateCart(cart)
    }
}
