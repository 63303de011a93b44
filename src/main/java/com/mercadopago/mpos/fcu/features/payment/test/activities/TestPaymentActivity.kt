/*
 * Android screen that starts a test payment through a presenter built from service-locator
 * dependencies. onCreate registers feature modules before the base setup, then binds the two
 * buttons and the image view. It sets the presenter's seller flow, clears the last amount and
 * cart, sends a view-tracking event with test-payment data and loads the user profile, in that
 * order.
 */
package com.mercadopago.mpos.fcu.features.payment.test.activities

import android.os.Bundle
import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_face.X4
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.mpos.fcu.features.payment.test.presenters.TestPaymentPresenter
import com.mercadopago.mpos.fcu.features.payment.test.view.TestPaymentView
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.utils.customviews.analytics.CustomViewAnalytics
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.FinancingRepository
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator

class TestPaymentActivity
    : PointPaymentAbstractActivity<TestPaymentView, TestPaymentPresenter>(), TestPaymentView {

    lateinit var button: AndesButton
    lateinit var cancelText: AndesButton
    // Exposed as a plain Java field by @JvmField and handed to the base class through
    // getLayoutResourceId.
    @JvmField
    val layoutId = LayoutRes.activity_test_payment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the modules are registered ahead of anything the base
        // setup triggers.
        MposModuleRegistrar.registerFeatureModules()
        super.onCreate(savedInstanceState)

        button = findViewById(FcuViewIds.testpayment_button)
        cancelText = findViewById(FcuViewIds.testpayment_clickable_text)

        var imageView = findViewById<ImageView>(FcuViewIds.test_payment_first_picture)

        imageView.loadImageByNameFromODR("ftu_test_flow")
        retainInstance = true
        setupTest()

        // Both views share one listener class, told apart by the integer: 0 for the main button, 1
        // for the clickable text.
        button.setOnClickListener(TestPaymentClickListener(this, 0))
        cancelText.setOnClickListener(TestPaymentClickListener(this, 1))

        presenter.setSellerFlow("point")
        presenter.clearLastAmountAndCart()

        // Path and eventData are assigned before trackView, so the tracked view carries the
        // "payment/ftu" path and the test payment method.
        presenter.analytics.apply{
            path = "payment/ftu"
            val trackingData = EventData()
            trackingData.set("payment_method", "test")
            X4.a(trackingData)
            eventData = trackingData
            trackView()
        }

        presenter.loadUserProfile()
    }

    override fun getFlowCategory(): String = "point_payment"

    override fun getScreenName(): String = "TEST_PAYMENT"

    override fun getLayoutResourceId(): Int = layoutId

    // Six of the seven arguments come from the service locator; only the analytics object is built
    // here, fresh for each presenter.
    override fun createPresenter(): TestPaymentPresenter {
        return TestPaymentPresenter(
            injectServiceLocatorOrThrow<DeviceRepo>(),
            injectServiceLocatorOrThrow<FlowNavigator>(),
            CustomViewAnalytics(),
            injectServiceLocatorOrThrow<FinancingRepository>(),
            injectServiceLocatorOrThrow<LimitRepo>(),
            injectServiceLocatorOrThrow<JobRepository>(),
            injectServiceLocatorOrThrow<LocalRepository>()
        )
    }

    // Looks the dependency up, logging and retrying the lookup once if it is missing.
    private inline fun <reified T : Any> injectServiceLocatorOrThrow(): T {
        // On a missing dependency the catch logs it under "DI", re-initialises the module
        // registrar with this activity and navigates home before the second lookup. If that lookup
        // also fails, its exception escapes from the catch block.
        val dependency = try {
            ServiceLocator.get(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(T::class.java, null)
        }
        return dependency as T
    }

    override fun getMvpView(): TestPaymentView = this

    companion object {
        const val REQUEST_CODE = 0
    }
}
