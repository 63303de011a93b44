/*
 * Shows a carousel screen with a primary button, a secondary button, a skeleton placeholder and a
 * styled toolbar, all driven by a CarouselPresenter that the activity builds from values held in
 * dependency modules. onBindToView creates the view binding from the view it receives, and
 * onCreate needs that binding before it attaches one CarouselClickListener to each button. The
 * listeners reach the presenter back through this activity for tracking and navigation. onRetry
 * asks the presenter to fetch the screen again for this device's id.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.carousel

import android.os.Bundle
import android.view.Menu
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowIdentifiable
import com.mercadopago.android.isp.point.commons.utils.extensions.toolbar.ToolbarConfigs
import com.mercadopago.android.isp.point.softpos.LayoutIds
import com.mercadopago.android.isp.point.softpos.databinding.CarouselActivityBinding
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.analytics.CarouselTracking
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.android.isp.point.commons.di.CommonsDi
import androidx.core.view.isVisible

class CarouselActivity : PointMvpAbstractActivity<CarouselView, CarouselPresenter>(), CarouselView {

    private val layoutResId: Int = LayoutIds.softpos_carousel_activity

    /**
     * Set only in onBindToView, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CarouselActivityBinding

    override val layoutResourceId: Int
        get() = layoutResId

    override fun getMvpView(): MvpView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBar?.hide()

        ToolbarConfigs(
            actionBarColor = com.quanerex.android.andesui.c.andes_text_color_primary,
            mainAction = "BACK",
            statusBarColor = com.quanerex.android.andesui.b.andesColorFillBrand,
            navBarColor = com.quanerex.android.andesui.b.andesColorWhite
        ).run {
            c4.d(this@CarouselActivity, behaviourCollection, this)
        }

        // Runs after super.onCreate because the listeners are attached through binding, which must
        // already have been set by onBindToView.
        initListener()
    }

    private fun initListener() {
        binding.run {
            // Action 0 selects the primary behaviour; the listener treats any other number, here
            // 1, as the FAQ button.
            actionPrimary.setOnClickListener(CarouselClickListener(this@CarouselActivity, 0))
            actionSecondary.setOnClickListener(CarouselClickListener(this@CarouselActivity, 1))
        }
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = CarouselActivityBinding.bind(view)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so CommonsDi.init is called each time the
        // screen returns to the foreground.
        CommonsDi.init(this)
    }

    override fun onRetry() {
        // The device id read from the profile session is the only input the reload passes to the
        // presenter.
        presenter.fetchScreen(MobileDeviceProfileSession.getDeviceId(this))
    }

    fun toggleVisibility() {
        // Flips the current state: if the skeleton is VISIBLE it becomes hidden (GONE through
        // isVisible), and if it is GONE or INVISIBLE it becomes VISIBLE.
        val shallShowSkeleton = binding.crossellingSkeleton.skeletonView.visibility != View.VISIBLE
        binding.crossellingSkeleton.skeletonView.isVisible = shallShowSkeleton
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each module value is cast to the type the constructor expects, so a module holding a
     * different type makes creation throw ClassCastException.
     */
    override fun createPresenter(): MvpPresenter<*> = CarouselPresenter(
        BaseModuleCrabDI.carouselModel.value as CarouselUseCases,
        SoftposAnalyticsModule.carouselAnalytics.value as CarouselTracking,
        CommonsRepositoryModule.trafficRepository.value as TrafficRepository,
        TtpFlowEngineModule.flow.value as FlowIdentifiable,
        SoftposModule.sdkSoftPosFlowSelectedUseCase.value as GetSoftposFlowUseCase
    )
}
