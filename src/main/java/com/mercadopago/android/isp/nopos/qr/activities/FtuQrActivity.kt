/*
 * Shows a first-time-use screen for QR payments and starts the QR flow from it. The presenter is
 * built from dependencies in ServiceLocator. onCreate picks the title, description and button
 * texts by the presenter's country code and wires the two buttons. Every onResume shows the BIMO
 * views when needed and tracks a view. Both the continue button and a successful result for
 * request 200 lead to startQrFlowAndFinish, which passes a step result to FlowNavigator and closes
 * the activity. The view binding is set in onBindToView, and the texts are written through safe
 * calls on it.
 */
package com.mercadopago.android.isp.nopos.qr.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.c4
import androidx.core.os.bundleOf
import com.google.android.gms.internal.mlkit_vision_face.X4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.nopos.LayoutIds
import com.mercadopago.android.isp.nopos.StringIds
import com.mercadopago.android.isp.nopos.qr.analytics.QrAnalytics
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.IsBIMOEnabledUseCase
import com.mercadopago.android.isp.nopos.qr.presenters.FtuQrPresenter
import com.mercadopago.android.isp.nopos.qr.views.QRBaseView
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowExtras
import com.mercadopago.android.isp.point.commons.domain.repository.DataSourceRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.FlagsUseCase
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.databinding.ActivityFtuQrBinding
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposQrModuleRegistrar

open class FtuQrActivity : PointPaymentAbstractActivity<QRBaseView, FtuQrPresenter>(), QRBaseView, FlowExtras {

    val layoutId = LayoutIds.qr_activity_ftu

    /**
     * Null until onBindToView binds it, and the safe calls below skip their updates while it is
     * null.
     */
    var binding: ActivityFtuQrBinding? = null

    companion object {
        const val NO_RESULT_CODE = 0
    }

    final override fun getFlowCategory(): String = "point_payment"

    final override fun getLayoutResourceId(): Int = layoutId

    final override fun getScreenName(): String = ""

    final override fun getMvpView(): MvpView = this

    // Looks up a dependency, initializing the dependency graph and retrying once if it is missing
    private inline fun <reified T : Any> resolve(): T {
        val dependency: Any? = try {
            ServiceLocator.get(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposQrModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(T::class.java, null)
        }
        return dependency as T
    }

    final override fun createPresenter(): MvpPresenter {
        val onboardingStateModel = resolve<OnboardingStateModel>()
        val analytics = QrAnalytics()
        val sessionInfoProvider = resolve<SessionInfoSource>()
        val flagsUseCase = resolve<FlagsUseCase>()
        val isBIMOEnabledUseCase = resolve<IsBIMOEnabledUseCase>()
        return FtuQrPresenter(
            this,
            onboardingStateModel,
            analytics,
            sessionInfoProvider,
            flagsUseCase,
            isBIMOEnabledUseCase
        )
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 with RESULT_OK starts the flow, and the start is handed to the
        // presenter's awaitForView rather than run directly.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            presenter.awaitForView { startQrFlowAndFinish() }
        }
    }

    final override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = ActivityFtuQrBinding.bind(view)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each of the three named codes sets only the description, while any other code, including
        // an empty one, also sets the alternative title.
        when (presenter.getCountryCode()) {
            "MLB" -> {
                val pixDesc = getString(FcuStringIds.paymentflow_ftu_qr_description_pix)
                val pixDescSecond = getString(FcuStringIds.paymentflow_ftu_qr_description_pix_second)
                binding?.tvFtuQrDescription?.text = "$pixDesc\n\n$pixDescSecond"
            }

            "MLM" -> {
                binding?.tvFtuQrDescription?.text = getString(FcuStringIds.paymentflow_ftu_qr_alternative_description)
            }

            "MLA" -> {
                binding?.tvFtuQrDescription?.text = getString(FcuStringIds.payment_flow_fcu_ftu_qr_description)
            }

            else -> {
                binding?.tvFtuQrTitleAlt?.text = getString(FcuStringIds.paymentflow_ftu_qr_title_rola)
                val ftuQrPresenter = presenter
                // The interoperability flag is read only for an empty country code, through casts
                // to DataSourceRepository and PreferencesDataSourceImpl, and is false when the
                // preference is absent. Any other repository or data source type makes the cast
                // throw.
                if (ftuQrPresenter.getCountryCode() == "" &&
                    ((ftuQrPresenter.getInteroperabilityUseCase.flagsRepository as DataSourceRepository)
                        .dataSource as PreferencesDataSourceImpl)
                        .getBoolean("interoperability_flow", false)
                ) {
                    binding?.tvFtuQrDescription?.text = getString(StringIds.nopos_mpos_qr_ftu_scan_with_others)
                } else {
                    binding?.tvFtuQrDescription?.text = getString(FcuStringIds.paymentflow_ftu_qr_description_rola)
                }
            }
        }

        binding?.btContinue?.setOnClickListener {
            startQrFlowAndFinish()
        }
        binding?.btnGetQrKit?.setOnClickListener {
            presenter.onOrderSmartPos()
        }

        // Set Pix data
        if (presenter.getCountryCode() == "") {
            binding?.tvFtuQrTitleAlt?.text = getString(FcuStringIds.payment_flow_fcu_ftu_qr_title_pix)
            binding?.tvFtuQrDescription?.text = getString(FcuStringIds.payment_flow_fcu_ftu_qr_description_pix)
            (binding?.btnGetQrKit as AndesButton).text = getString(FcuStringIds.payment_flow_fcu_ftu_qr_get_kit_pix)
        }
        binding?.qrFtuImage?.loadImageByNameFromODR("")
        retainInstance = true
    }

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        c4.e(this, behaviourCollection)
        return super.onCreateOptionsMenu(menu)
    }

    final override fun onResume() {
        super.onResume()
        // Runs on every resume, so the BIMO check and the view tracking repeat each time the
        // screen returns to the foreground.
        presenter.showBimoFtuViewsIfNeeded()
        // Analytics
        with(presenter.analytics) {
            path = "payment/ftu"
            val trackingData = EventData()
            // payment_method is always sent empty here before the event data is passed to X4.a.
            trackingData.set("payment_method", "")
            X4.a(trackingData)
            eventData = trackingData
            trackView()
        }
    }

    /**
     * Reached from the continue button and from a successful result for request 200.
     */
    fun startQrFlowAndFinish() {
        // Analytics
        TrackerHelper.trackEvent("QR_PAYMENT", "", this, null)
        val flowNavigator = resolve<FlowNavigator>()
        // The step result carries FLAG_ACTIVITY_NEW_TASK as its second argument and a bundle
        // holding the FLOW_ID value.
        flowNavigator.onStepResult(97, Intent.FLAG_ACTIVITY_NEW_TASK, bundleOf("FLOW_ID" to 129))
        // Finishing right after the step result removes this screen from the back stack, so back
        // navigation from the QR flow does not return to it.
        finish()
    }
}
