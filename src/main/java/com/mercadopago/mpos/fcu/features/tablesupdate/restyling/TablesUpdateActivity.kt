/*
 * Runs the tables-update step of a payment flow. The presenter is built from dependencies taken
 * from DependencyContainer2, and a lazily created Compose delegate serves as both the MVP view and
 * the screen content. User actions in the delegate are wired through small action objects built
 * with the presenter or with this activity. A lifecycle helper reports device disconnection only
 * between onStart and onStop. When the presenter reports success, the flow moves on and the
 * activity closes, and back presses are absorbed while the activity is started.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate.restyling

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.LayoutIds
import com.mercadopago.mpos.fcu.commons.ActivityLifecycleHelper
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.features.tablesupdate.TablesUpdatePresenter
import com.mercadopago.mpos.fcu.features.tablesupdate.TablesUpdateView
import com.mercadopago.mpos.fcu.features.tablesupdate.analytics.TablesUpdateAnalytics
import com.mercadopago.mpos.fcu.features.tablesupdate.delegate.TablesUpdateComposeDelegate
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.repositories.ReadersRepository
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer2
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class TablesUpdateActivity :
    ActionAbstractActivity<TablesUpdateView, TablesUpdatePresenter>(), TablesUpdateView {
    /**
     * The onBindToView method binds this layout's view with ActivityCardTypeBinding, so the layout
     * must hold the composeView that binding expects or bind throws.
     */
    private val layoutId: Int = LayoutIds.mpos_fcu_compose_base
    /**
     * Created once with the activity, while the callback it runs is set again on every onStart.
     */
    private val deviceDisconnectListener: ActivityLifecycleHelper =
        ActivityLifecycleHelper(this)
    /**
     * Built on first access from getMvpView or onBindToView, and it reads presenter at that
     * moment, so it must not be touched before the presenter exists.
     */
    val composeDelegate: TablesUpdateComposeDelegate by lazy {
        TablesUpdateComposeDelegate(
            this,
            BuildTablesUpdateState(this),
            UpdateTablesAction(presenter),
            ConnectOtherDeviceAction(presenter),
            ReconnectDeviceAction(this)
        )
    }
    /**
     * Kept as a single instance, so the callback registered in onCreate and the one returned by
     * getOnBackPressedCallback are the same object.
     */
    private val backPressCallback = BackPressCallback()

    override fun getLayoutResourceId(): Int {
        return layoutId
    }

    override fun createPresenter(): TablesUpdatePresenter {
        // A fresh analytics object is made for each presenter, and every other dependency comes
        // from the container.
        val analytics = TablesUpdateAnalytics()
        // Each lookup is retried once after initializing the DI modules.
        val deviceRepository = try {
            DependencyContainer2.get(DeviceRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // On a miss, the error is logged, the modules are registered and home navigation
            // starts, all before the second lookup. If that second lookup fails too, its exception
            // propagates out of createPresenter.
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.get(DeviceRepository::class.java, null)
        }
        val connectionInteractor = try {
            DependencyContainer2.get(ConnectionInteractor::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.get(ConnectionInteractor::class.java, null)
        }
        val readersRepository = try {
            DependencyContainer2.get(ReadersRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.get(ReadersRepository::class.java, null)
        }
        val flowManager = try {
            DependencyContainer2.get(FlowManager::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.get(FlowManager::class.java, null)
        }
        val flowStateRepository = try {
            DependencyContainer2.get(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.get(FlowStateRepository::class.java, null)
        }
        return TablesUpdatePresenter(
            analytics,
            deviceRepository,
            connectionInteractor,
            readersRepository,
            flowManager,
            flowStateRepository
        )
    }

    override fun getMvpView(): MvpView {
        return composeDelegate
    }

    override fun getName(): ActionId {
        return ActionsMpos.UpdateTables
    }

    override fun getOnBackPressedCallback(): OnBackPressedCallback {
        return backPressCallback
    }

    override fun showSuccess() {
        // The flow is told to advance before finish is called, so the next step is requested while
        // this activity is still alive.
        presenter.next()
        finish()
    }

    override fun showError() {
    }

    override fun showProgress(time: Int) {
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)

        supportActionBar?.h()
        // The binding wraps the view that is already inflated, and the Compose content is set
        // again on each bind.
        val composeView = ActivityCardTypeBinding.bind(view).composeView
        composeView.setContent {
            composeDelegate.TablesUpdateContent(DismissErrorAction(composeDelegate))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started, and it is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        // Keeps the screen on while this window is visible, so the device does not sleep during
        // the update.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart() {
        super.onStart()
        // A new disconnect action is installed before listening begins, and onStop stops the
        // listening, so a disconnection is handled only while the activity is started.
        deviceDisconnectListener.onDeviceDisconnected = DeviceDisconnectedAction(this)
        deviceDisconnectListener.startListening()
    }

    override fun onStop() {
        super.onStop()
        deviceDisconnectListener.stopListening()
    }

    /**
     * Enabled from construction with an empty handler, so a back press while it is active neither
     * closes the screen nor leaves the step.
     */
    class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }
}
