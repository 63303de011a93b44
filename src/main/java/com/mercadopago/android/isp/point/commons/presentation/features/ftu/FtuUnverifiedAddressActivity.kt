/*
 * Shows a first-time screen with an image and two tappable controls: goToPosButton opens the
 * stores/POS deep link and cancelIcon goes back. Both taps are handled by
 * FtuUnverifiedAddressClickListener, which gets a code of 0 or 1. The presenter is a plain
 * MvpPointPresenter, so the activity holds no screen logic of its own.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.ftu

import android.os.Bundle
import android.view.View
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers
import com.mercadopago.android.isp.point.commons.databinding.FtuUnverifiedAddressBinding
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView

class FtuUnverifiedAddressActivity : PointPaymentAbstractActivity<PointMvpView, MvpPointPresenter<PointMvpView>>(), PointMvpView {

    override fun createPresenter(): MvpPointPresenter<PointMvpView> {
        val presenter = MvpPointPresenter<PointMvpView>()
        return presenter
    }

    override fun getMvpView(): MvpView {
        return this
    }

    override fun getLayoutResourceId(): Int {
        return layoutResId
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // binding must be assigned here before onCreate reads it below; otherwise the lateinit
        // access throws UninitializedPropertyAccessException.
        binding = FtuUnverifiedAddressBinding.bind(view)
    }

    lateinit var binding: FtuUnverifiedAddressBinding
    val layoutResId = PointLayoutIdentifiers.commons_activity_ftu_unverified_address

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.h()

        // Code 0 selects the deep-link path in the listener, and 1 falls into its else branch, so
        // any nonzero code would behave the same.
        binding.goToPosButton.setOnClickListener(FtuUnverifiedAddressClickListener(this, 0))
        binding.cancelIcon.setOnClickListener(FtuUnverifiedAddressClickListener(this, 1))
        binding.ivLocationFtuIcon.loadImageByNameFromODR("mpp_add_address")
    }
}
