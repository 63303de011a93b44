/*
 * Hosts a payment flow requested by an integrating app and hands it off to a flow navigator. On
 * create, it registers feature modules, sets the language and looks up the navigator. Its
 * presenter is built from dependencies taken from a service locator. init and onRetry show
 * progress and pass the lazily read integrator data to the presenter. The presenter then calls
 * back startFlow, onError or showVersionBlackListScreen.
 */
package com.mercadopago.mpos.fcu.features.integrators.activity

import android.os.Bundle

import androidx.activity.result.contract.k

import com.google.android.gms.internal.mlkit_vision_face.y4
import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerConfigurationUseCase
import com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view.ActivityResultHandler
import com.mercadopago.android.point_ui.components.accessibility.ActionDispatcher
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.mpos.fcu.domain.usecases.initializer.DeviceInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetReadersConfigUseCase
import com.mercadopago.mpos.fcu.features.integrators.presenter.MposNewIntegratorsPaymentPresenter
import com.mercadopago.payment.flow.fcu.activities.VersionBlacklistActivity
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.model.NewIntegratorsPaymentModel
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.view.NewIntegratorsPaymentView
import com.mercadopago.payment.flow.fcu.module.integrators.utils.IntegratorResultHelper
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.BlacklistScreenInformation
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator

class NewIntegratorsPaymentActivity : PointPaymentAbstractActivity<NewIntegratorsPaymentView, MposNewIntegratorsPaymentPresenter>(), NewIntegratorsPaymentView {

    /**
     * Assigned in onCreate only after super.onCreate returns, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flowManager: FlowNavigator

    /**
     * Computed on the first read in init or onRetry and cached after that, so a retry reuses the
     * same value.
     */
    val integratorDataLazy = lazy(ActionDispatcher(this, 23))
    override val layoutResourceId: Int
        get() = com.mercadopago.payment.flow.fcu.R.layout.activity_entry_point

    /**
     * Receives the result of the version blacklist screen launched in showVersionBlackListScreen.
     */
    val resultLauncher = registerForActivityResult(k(), ActivityResultHandler(this, 8))
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the feature modules are registered before the base class
        // does its creation work.
        MposModuleRegistrar.registerFeatureModules()
        super.onCreate(savedInstanceState)
        IntegratorResultHelper.setupLanguage(this)
        flowManager = ServiceLocator.get(FlowNavigator::class.java)
    }

    // On a missing dependency the error is logged and the lookup is tried once more.
    private inline fun <reified T> resolveDependency(): T = try {
        ServiceLocator.resolve(T::class.java, null)
    } catch (e: DependencyNotFoundException) {
        MposLogger.e("DI", e)
        // Before the second lookup, the registrar is initialised and home navigation is started.
        // The second resolve sits outside the try, so a repeated DependencyNotFoundException
        // reaches the caller.
        MposModuleRegistrar.init(this)
        HomeNavigator().navigateHome(this)
        ServiceLocator.resolve(T::class.java, null)
    }

    /**
     * Each argument is resolved separately, so one missing dependency can trigger the retry path
     * for that type alone.
     */
    override fun createPresenter() = MposNewIntegratorsPaymentPresenter(
        resolveDependency<PointFlowMarker>(),
        resolveDependency<LimitRepo>(),
        resolveDependency<NewIntegratorsPaymentModel>(),
        resolveDependency<InitializerConfigurationUseCase>(),
        resolveDependency<GetReadersConfigUseCase>(),
        resolveDependency<DeviceInitUseCase>(),
        resolveDependency<StatusRepo>()
    )

    override fun getMvpView() = this


    override fun init() {
        showProgressLayout()
        // The cast throws ClassCastException if the lazy value is not an IntegratorData.
        presenter.loadModule(integratorDataLazy.value as IntegratorData)
    }

    override fun startFlow(integratorData: IntegratorData) {
        // The integrator data travels to the navigator as a Bundle. The activity then finishes, so
        // it does not stay behind the started flow.
        y4.a(flowManager, 121, integratorData.toBundle(), 0, 4)
        finish()
    }

    override fun onError(data: IntegratorData?, error: String) {
        // The same error string is passed as both message arguments.
        IntegratorResultHelper.setErrorIntent(this, data, error, error)
    }

    override fun showVersionBlackListScreen(versionBlackList: BlacklistScreenInformation) {
        val intent = VersionBlacklistActivity.createIntent(this, versionBlackList.updatable)
        resultLauncher.launch(intent, null)
    }

    /**
     * Repeats the init sequence so a retry reloads the module with the cached integrator data.
     */
    override fun onRetry() {
        showProgressLayout()
        presenter.loadModule(integratorDataLazy.value as IntegratorData)
    }

    override fun onStart() {
        // Set before super.onStart, so the flag is already on when the base class's start logic
        // runs.
        LockSettings.instance.biometricEnabled = true
        super.onStart()
    }
}
