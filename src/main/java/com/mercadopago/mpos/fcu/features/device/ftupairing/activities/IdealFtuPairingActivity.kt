/*
 * Hosts the first-time pairing step of the flow. It builds its presenter from the service locator,
 * records a tracking view and resets the connection step when created, and shows a help menu. When
 * pairing finishes, it clears the device fields through the presenter, marks FTU_COMPLETED as
 * false, advances the flow and closes itself. The activity also serves as the presenter's view, so
 * presenter calls to runView act on this screen.
 */
package com.mercadopago.mpos.fcu.features.device.ftupairing.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.k
import com.google.android.gms.internal.mlkit_vision_face.q4
import com.google.android.gms.internal.mlkit_vision_face.u4
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowExtras
import com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view.ActivityResultHandler
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.IdealFtuPairingBinding
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.closeregister.presenters.ViewActionRunner
import com.mercadopago.mpos.fcu.features.device.ftupairing.analytics.FtuPairingTracker
import com.mercadopago.mpos.fcu.features.device.ftupairing.model.IdealFtuPairingModel
import com.mercadopago.mpos.fcu.features.device.ftupairing.presenter.IdealFtuPairingPresenter
import com.mercadopago.mpos.fcu.features.device.ftupairing.view.FtuPairingView
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.repositories.DeviceRepositoryHolder
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.MenuRes
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

open class IdealFtuPairingActivity : ActionAbstractActivity<FtuPairingView, IdealFtuPairingPresenter>(),
    FtuPairingView, FlowExtras {

    lateinit var binding: IdealFtuPairingBinding
    /**
     * This is a property initializer, so it runs during construction; AndroidX requires result
     * launchers to be registered before the activity reaches the STARTED state.
     */
    private val resultLauncher: ActivityResultLauncher<*> =
        registerForActivityResult(
            k(),
            ActivityResultHandler(this, 5)
        )
    override val layoutResourceId = FcuLayoutRes.mpos_fcu_activity_ideal_ftu_pairing
    override val mvpView: MvpView
        get() = this

    /**
     * Each collaborator is looked up separately, so any one of them can trigger the recovery path
     * in resolveDependency; the tracker is created directly and is never looked up.
     */
    override fun createPresenter(): IdealFtuPairingPresenter = IdealFtuPairingPresenter(
        model = resolveDependency(IdealFtuPairingModel::class.java),
        deviceRepositoryHolder = resolveDependency(DeviceRepositoryHolder::class.java),
        localRepository = resolveDependency(LocalRepository::class.java),
        connectionInteractor = resolveDependency(ConnectionInteractor::class.java),
        analytics = FtuPairingTracker(),
        flowManager = resolveDependency(FlowNavigator::class.java),
        flowStateRepository = resolveDependency(FlowStateRepository::class.java),
        readerConfigRepository = resolveDependency(ReaderConfigRepository::class.java)
    )

    // On a missing dependency, logs it, re-initializes the container for this activity and retries once
    private fun <T> resolveDependency(type: Class<T>): T =
        try {
            ServiceLocator.resolve(type, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            // Home navigation starts even when the retry below succeeds.
            HomeNavigator().navigateHome(this)
            // This second lookup is outside the try, so a repeated DependencyNotFoundException
            // propagates out of createPresenter.
            ServiceLocator.resolve(type, null)
        }

    override fun getName(): ActionId = ActionsMpos.FtuPairing

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // binding is lateinit and is assigned only here, so any use before the view is bound
        // throws UninitializedPropertyAccessException.
        binding = IdealFtuPairingBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inside these apply blocks, analytics, poiType and readerHardware resolve to the
        // presenter's members. savedInstanceState is never checked, so the view is tracked again
        // each time the activity is recreated.
        presenter.apply {
            analytics.apply {
                setPath("payment/point/pairing/device_search")
                setEventData(
                    EventData().apply {
                        this.set("brand", q4.b(poiType.name))
                    }
                )
                trackView()
            }
            // Every creation restarts the connection step from 0.
            connectionStep = DEFAULT_VALUE
        }
        // The title comes from a string resource formatted with a value derived from the
        // presenter's reader hardware.
        title = getString(
            FcuStringIds.payment_flow_fcu_core_reader_ftu_title,
            u4.b(presenter.readerHardware, this)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuRes.point_help, menu)
        // Returning true makes the inflated help menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items other than help return super's result right away, so runView is reached only for
        // the help button.
        val action = when (item.itemId) {
            FcuViewIds.help_button -> {
                presenter.model.onHelpSelected()
                ViewActionRunner(6)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        presenter.runView(action)
        return true
    }

    fun onPairingCompleted() {
        presenter.apply {
            // DEVICE and DEVICE_SELECTED are cleared before next() so the following step does not
            // see the old device selection.
            clearFields(FieldsMpos.DEVICE, FieldsMpos.DEVICE_SELECTED)
            setField(FieldsMpos.FTU_COMPLETED, false)
            next()
        }
        // finish() runs after next(), so this activity leaves the back stack once the flow has
        // advanced.
        finish()
    }

    companion object {
        /**
         * Starting value given to the presenter's connectionStep in onCreate.
         */
        private const val DEFAULT_VALUE = 0
    }
}
