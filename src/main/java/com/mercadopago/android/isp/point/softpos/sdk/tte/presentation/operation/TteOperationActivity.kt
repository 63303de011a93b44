/*
 * Starts the Tte flow from the link that launched this activity. onCreate loads the operation
 * modules, shows progress over an empty layout, builds a TteData from the intent's query
 * parameters and passes it to the presenter. createPresenter looks up the FlowManager and, on a
 * miss, runs a lighter setup than the processing fragment before asking again.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.operation

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.y7
import com.quanerex.android.wallet.home.sections.utils.ContactSelectionViewModel
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.di.SoftposDiModule
import com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.model.TteData
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ActivityClassResolver
import timber.log.Timber

class TteOperationActivity : PointPaymentAbstractActivity<PointMvpView, TteOperationPresenter>(), PointMvpView {
    override fun getLayoutResourceId() = R.layout.empty

    /**
     * Built on first read. A parameter is null when the intent has no data URI or the URI lacks
     * it, so callback becomes null instead of its "" default, while status keeps "success".
     */
    private val tteDataLazy = lazy {
        TteData(
            initiative = intent.data?.getQueryParameter("initiative"),
            callback = intent.data?.getQueryParameter("callback")
        )
    }

    override fun createPresenter(): TteOperationPresenter {
        // A missing dependency means DI is not set up yet: set it up and look it up again
        val flowManager = (
            try {
                ActivityClassResolver.container.get(FlowManager::class.java, null)
            } catch (e: DependencyNotFoundException) {
                Timber.tag("DI").d(e.message)
                // This fallback loads only the common and operation modules, not the base or
                // card-reader ones.
                ContactSelectionViewModel.initialize(this)
                SoftposDiModule.loadCommonModules()
                SoftposDiModule.loadOperationModules()
                y7.h(this)
                // Not guarded, so a second miss throws out of createPresenter.
                ActivityClassResolver.container.get(FlowManager::class.java, null)
            }
            ) as FlowManager
        return TteOperationPresenter(flowManager)
    }

    override fun getMvpView() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        // Loaded before super.onCreate, so the modules are in place before the base class runs.
        // The createPresenter fallback loads them again.
        SoftposDiModule.loadOperationModules()

        super.onCreate(savedInstanceState)
        showProgressLayout()
        // Reading the lazy here parses the intent after super.onCreate.
        val tteData by tteDataLazy
        presenter.startFlow(tteData)
    }
}
