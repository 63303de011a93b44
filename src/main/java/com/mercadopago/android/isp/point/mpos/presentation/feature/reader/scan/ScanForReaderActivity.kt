/*
 * Runs the reader-search step of the card reader pairing flow. In onCreate it reads the selected
 * POI type from the presenter, tracks the search view, sets the title, asks the presenter to scan,
 * and then collects the presenter's UI events into a UiEventCollector bound to this activity.
 * Those handlers can call back into the public methods. The Bluetooth-enable request returns
 * through activityLauncher, and only an OK result completes pairing. A reader-not-found modal
 * either restarts the scan or closes the screen. The presenter must exist before errorResources is
 * first read, because that lazy value is taken from it.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.q4
import com.google.android.gms.internal.mlkit_vision_face.u4
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.isp.point.commons.utils.errors.ErrorODRDataModal
import com.mercadopago.android.isp.point.commons.utils.extensions.showErrorOdrModal
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.commons.ReaderAnimationBinder
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.databinding.IdealFtuPairingBinding
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.utils.reader.ErrorResources
import com.mercadopago.mpos.fcu.utils.reader.ReaderDisplayInfo
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.MenuRes
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.error.trackFrictionView
import com.mercadopago.point.pos.PoiType
import kotlinx.coroutines.launch
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class ScanForReaderActivity :
    ActionAbstractActivity<ScanReaderView, ScanForReaderPresenter>(),
    ScanReaderView {

    /**
     * Registered in a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any result other than RESULT_OK, such as the user declining Bluetooth, leaves the screen
        // as it is with no further action.
        when (it.resultCode) {
            Activity.RESULT_OK -> completeFtuPairing()
            else -> {
                // no-op
            }
        }
    }

    private lateinit var binding: IdealFtuPairingBinding

    private val readerCommons = ReaderAnimationBinder()

    /**
     * Computed once, on first access, from the presenter's selected POI type. Later changes to
     * that selection are not seen here.
     */
    private val errorResources: ReaderDisplayInfo by lazy {
        presenter.getSelectedPoiType().readerHardwareResources()
    }

    override val layoutResourceId: Int = FcuLayoutRes.mpos_fcu_activity_ideal_ftu_pairing
    /**
     * Identifies this screen as the FtuPairing step in the flow engine.
     */
    override val name: ActionId = ActionsMpos.FtuPairing

    override fun onBindToView(view: View) {
        super.onBindToView(view)

        // The binding is only assigned here, so reading it before the base class calls
        // onBindToView would throw an UninitializedPropertyAccessException.
        binding = IdealFtuPairingBinding.bind(view)
    }

    private fun initUI(type: PoiType) {
        val mposTracker = presenter.tracker.mposTracker
        mposTracker.setPath("payment/point/pairing/device_search")
        val eventData = EventData()
        eventData.set("brand", q4.b(type.name))
        mposTracker.setEventData(eventData)
        mposTracker.trackView()

        // This is the first access to errorResources, so the lazy value is computed here from the
        // presenter.
        title = getString(
            FcuStringIds.payment_flow_fcu_core_reader_ftu_title,
            u4.b(errorResources, this)
        )
        // The scan starts before event collection begins, and collection runs on lifecycleScope,
        // so it is cancelled when the activity is destroyed.
        startReaderScan()
        lifecycleScope.launch {
            presenter
                .stateHolder
                .uiEvents
                .collect(UiEventCollector(this@ScanForReaderActivity))
        }
    }

    fun completeFtuPairing() {
        // Clears the FTU_COMPLETED field before calling presenter.next(), then calls finish() so
        // this screen leaves the back stack after the flow moves on.
        presenter.clearFields(FieldsMpos.FTU_COMPLETED)
        presenter.next()
        finish()
    }

    fun requestBluetoothEnable() {
        // Opens the system prompt for turning on Bluetooth. The outcome is handled by the
        // activityLauncher callback, not here.
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        activityLauncher.launch(enableBtIntent)
    }

    fun startReaderScan() {
        val mposTracker = presenter.tracker.mposTracker
        mposTracker.setPath("payment/point/pairing/status")
        val eventData = EventData()
        eventData.set("flow", "pairing_ideal")
        eventData.set("status", "searching")
        mposTracker.setEventData(eventData)
        // Sent with trackApp rather than trackView, so a retry records another "searching" status
        // event without re-tracking the screen view.
        mposTracker.trackApp()

        // Called from initUI and from the modal's retry action, so each retry issues a new scan
        // request to the presenter.
        presenter.scanForReader()
    }

    fun showReaderNotFoundError() {
        presenter.tracker.mposTracker.trackFrictionView("pairing_not_found_readers").trackView()

        val title = this.getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_point_device_not_found_title)
        // The subtitle and error text come from errorResources viewed as ErrorResources, so both
        // describe the currently selected reader type.
        val deviceName = this.getString((errorResources as ErrorResources).labelResId)
        val errorMessage = (errorResources as ErrorResources).message
        val tryAgain = FcuStringIds.core_try_again_button
        val changePoint = FcuStringResourceIds.mpos_fcu_pairing_ideal_connect_other_point
        val variation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
        // The primary button runs startReaderScan again, including its tracking. The secondary
        // button only calls finish() and does not advance the flow.
        showErrorOdrModal(
            ErrorODRDataModal(
                title = title,
                subtitle = deviceName,
                errorMessage = errorMessage,
                primaryButtonLabel = tryAgain,
                secondaryButtonLabel = changePoint,
                tryAgain = {
                    startReaderScan()
                },
                changePoint = {
                    finish()
                },
                variation = variation
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is read right after super.onCreate, so this code relies on the base class
        // having created it by then.
        val type = presenter.getSelectedPoiType()
        initUI(type)
    }

    /**
     * Always returns true, so the help menu is shown whenever the options menu is built.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = menuInflater.inflate(MenuRes.point_help, menu).let { true }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        FcuViewIds.help_button -> {
            // Help is delegated through the presenter to the view. Unknown items fall through to
            // the base implementation.
            presenter.runView { it.showHelp() }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Each dependency gets one retry. On DependencyNotFoundException the error is logged, MposModuleRegistrar.init and
     * HomeNavigator.navigateHome are called with this activity, and resolve runs again. A second failure is not caught
     * and propagates out of this method.
     */
    override fun createPresenter(): ScanForReaderPresenter {
        val flowNavigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        }
        val flowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        }
        val pairingReaderUseCase = try {
            ServiceLocator.resolve(PairingReaderUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(PairingReaderUseCase::class.java, null)
        }
        val sessionInfoSource = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        }
        // All four dependencies are resolved, possibly after one retry each, before the presenter
        // is built.
        return ScanForReaderPresenter(
            flowNavigator = flowNavigator,
            flowStateRepository = flowStateRepository,
            pairingReaderUseCase = pairingReaderUseCase,
            sessionInfoSource = sessionInfoSource
        )
    }

    /**
     * The activity is the view the presenter drives.
     */
    override fun getMvpView(): ScanReaderView = this
}
