/*
 * Shows the first-use screen for an unverified address on top of the shared point payment
 * activity, with a plain MvpPointPresenter that holds no screen logic. getLayoutResourceId
 * supplies the layout and onBindToView stores the view binding. onCreate reads that lateinit
 * binding right after super.onCreate, so the binding must already be set by then or the access
 * throws. Taps go to UnverifiedAddressClickListener with a code per control, so what each tap does
 * is decided there.
 */
package com.mercadopago.mpos.fcu.features.ftu.unverifiedAddress

import android.os.Bundle
import android.view.View
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.FtuUnverifiedAddressBinding
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

class FtuUnverifiedAddressActivity :
    PointPaymentAbstractActivity<PointMvpView, MvpPointPresenter<PointMvpView>>(),
    PointMvpView {

    lateinit var binding: FtuUnverifiedAddressBinding

    private val layoutResId: Int
        get() = FcuLayoutRes.activity_ftu_unverified_address

    /**
     * Resolved from ServiceLocator only on first access, through FlowManagerProvider, so building
     * the activity doesn't need a FlowNavigator to be registered yet.
     */
    private val flowManager: FlowNavigator by lazy(FlowManagerProvider())

    override fun createPresenter(): MvpPresenter<PointMvpView> {
        return MvpPointPresenter()
    }

    override fun getMvpView(): MvpView {
        return this
    }

    override fun getLayoutResourceId() = layoutResId

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = FtuUnverifiedAddressBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.h()
        // The second argument tells the shared UnverifiedAddressClickListener which control fired:
        // 0 for the go-to-POS button, 1 for the cancel icon.
        binding.goToPosButton.
        setOnClickListener(UnverifiedAddressClickListener(this, 0))
        binding.cancelIcon.
        setOnClickListener(UnverifiedAddressClickListener(this, 1))
        // The icon is loaded by its name, "mpp_add_address", through the loadImageByNameFromODR
        // extension.
        binding.ivLocationFtuIcon.loadImageByNameFromODR("mpp_add_address")
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Initializer handed to lazy(): each invoke asks ServiceLocator for a FlowNavigator with null
     * params, and the default lazy runs it at most once per activity instance.
     */
    private class FlowManagerProvider():
        Function0<FlowNavigator> {
        override fun invoke(): FlowNavigator {
            return ServiceLocator.resolveWithParams(
                FlowNavigator::class.java,
                null
            )
        }
    }
}
