/*
 * Hosts the confirm-shipping screen and renders whatever its view model publishes. onCreate
 * inflates the layout, caches the landing and spinner views, then asks the view model to build the
 * landing. onAttachedToWindow runs later and subscribes one ConfirmShippingObserver per stream,
 * each tagged with a numeric type that selects its branch. The observers read the cached views, so
 * those views must be assigned before any stream emits.
 */
package com.quanerex.android.discounts.payers.confirmShipping.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.commons.ViewModelFactory
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.discounts.payers.landing.view.LandingLayout

class ConfirmShippingActivity : BaseViewModelActivity<ConfirmShippingViewModel>() {
    lateinit var genericLanding: LandingLayout
    lateinit var loadingView: View
    override fun onAttachedToWindow() {
        // LiveData keeps its latest value, so the landing set during onCreate still reaches this
        // observer when it registers here.
        getViewModel().getLandingModel().observe(this, ConfirmShippingObserver(this, 0))
        getViewModel().getWebViewLink().observe(this, ConfirmShippingObserver(this, 1))
        getViewModel().getErrorMessage().observe(this, ConfirmShippingObserver(this, 2))
        getViewModel().getSnackbarMessage().observe(this, ConfirmShippingObserver(this, 3))
        getViewModel().getShowLoading().observe(this, ConfirmShippingObserver(this, 4))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DiscountsPayersLayouts.discounts_payers_confirm_shipping_activity)
        genericLanding = findViewById(PayersViewIds.lock_view)
        loadingView = findViewById(PayersViewIds.confirm_shipping_loading_spinner)
        // This runs after the lateinit views are found, because the landing it publishes is bound
        // into genericLanding.
        getViewModel().onViewCreated(getApplicationContext())
    }

    /**
     * ViewModelProvider reuses an existing instance for this activity, so the factory runs only
     * when none exists yet.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            ViewModelFactory(
                ConfirmShippingViewModelFactory(
                    this,
                    0
                )
            )
        ).get(
            ConfirmShippingViewModel::class.java
        )
    }

    companion object
}
