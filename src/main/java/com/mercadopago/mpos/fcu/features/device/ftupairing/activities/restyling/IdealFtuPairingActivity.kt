/*
 * Runs first-time pairing of a card reader on a Compose screen. The presenter is built from
 * dependencies looked up in a container. A lazily created compose delegate acts as the MVP view
 * and receives this activity's callbacks. Through them the delegate reads the scanning state from
 * the presenter's reader, asks whether a timeout error should appear, and calls back to retry
 * discovery or return to device selection. The retry count is kept on the presenter: it is reset
 * on creation and raised on each retry.
 */
package com.mercadopago.mpos.fcu.features.device.ftupairing.activities.restyling

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowContract
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingState
import com.mercadopago.mpos.fcu.databinding.MposFcuComposeBaseBinding
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.features.device.ftupairing.analytics.PairingAnalytics
import com.mercadopago.mpos.fcu.features.device.ftupairing.delegate.IdealFtuPairingComposeDelegate
import com.mercadopago.mpos.fcu.features.device.ftupairing.model.PairingModel
import com.mercadopago.mpos.fcu.features.device.ftupairing.presenter.IdealFtuPairingPresenter
import com.mercadopago.mpos.fcu.features.device.ftupairing.view.IdealFtuPairingView
import com.mercadopago.mpos.fcu.features.help_connect.restyle.HelpConnectActivity
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos.FtuPairing
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.repositories.ReadersRepository
import com.mercadopago.mpos.fcu.repositories.ReaderConfigurationsRepository
import com.mercadopago.mpos.fcu.utils.builders.PointIntentBuilder
import com.mercadopago.mpos.fcu.utils.reader.TimeoutReader
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer2
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class IdealFtuPairingActivity : ActionAbstractActivity<IdealFtuPairingView, IdealFtuPairingPresenter>(),
    IdealFtuPairingView, FlowContract {

    override fun createPresenter(): IdealFtuPairingPresenter {
        // Every dependency goes through resolve, so the first missing registration triggers module
        // setup and home navigation, and the later lookups run after that setup.
        return IdealFtuPairingPresenter(
            pairingModel = resolve(PairingModel::class.java),
            readerConfigurationsRepository = resolve(ReaderConfigurationsRepository::class.java),
            deviceRepository = resolve(DeviceRepository::class.java),
            connectionInteractor = resolve(ConnectionInteractor::class.java),
            pairingAnalytics = resolve(PairingAnalytics::class.java),
            flowManager = resolve(FlowManager::class.java),
            flowStateRepository = resolve(FlowStateRepository::class.java),
            readersRepository = resolve(ReadersRepository::class.java)
        )
    }

    // Logs a missing dependency, runs the setup calls and looks it up once more.
    private fun <T> resolve(type: Class<T>): T {
        val dependency = try {
            DependencyContainer2.getDependency(type, null)
        } catch (exception: DependencyNotFoundException) {
            ErrorLogger.logError(exception, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            // If this second lookup also fails, its exception is not caught and leaves
            // createPresenter.
            DependencyContainer2.getDependency(type, null)
        }
        // cast throws ClassCastException when the container returns an object of another type; a
        // null result passes through unchanged.
        return type.cast(dependency)
    }

    /**
     * Registered in a property initializer so the launcher exists before the activity starts,
     * which registerForActivityResult requires; results go to BluetoothResultCallback.
     */
    private val bluetoothEnableLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BluetoothResultCallback(this)
    )

    override val layoutResourceId = R.layout.mpos_fcu_compose_base

    /**
     * Exposes the compose delegate, not this activity, as the MVP view.
     */
    override val mvpView: IdealFtuPairingView?
        get() = composeDelegate

    override val name: ActionId?
        get() = FtuPairing

    /**
     * Returning false keeps any options menu from being shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return false
    }

    override fun showPairingInProgress() {}

    override fun setTitle(titleId: Int) {}

    /**
     * The device fields are cleared and the first-time flag is set to false before next(), so the
     * flow engine sees the reset when it picks the next step. finish then removes this screen from
     * the back stack.
     */
    fun goToSelectDevice() {
        presenter.clearFields(FieldsMpos.DEVICE, FieldsMpos.DEVICE_SELECTED)
        presenter.setField(FieldsMpos.FTU_COMPLETED, false)
        presenter.next()
        finish()
    }

    override fun showPairingSuccess() {}

    override fun showPairingError() {
        // When the builder returns null for the reader type, no screen is opened.
        PointIntentBuilder.build(this, presenter.readerType)?.let {
            startActivity(it)
        }
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        supportActionBar?.hide()

        val binding = MposFcuComposeBaseBinding.bind(view)
        with(binding) {
            // The Compose tree is placed into the view from the base layout, and back presses
            // inside it are routed to device selection.
            composeView.setContent {
                composeDelegate.Content(
                    onDismissError = composeDelegate::dismissError,
                    onBackPressed = ::handleBackPressed
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.trackDeviceSearchView()
        // Runs on every create, including recreation after a configuration change, so the retry
        // count starts over at 0.
        presenter.attempts = INITIAL_STATE
    }

    private fun buildScanningState(): PairingState.Scanning {
        val reader = presenter.reader
        val description = getString(R.string.mpos_fcu_pairing_ftu_description)
        val pairingInfo = reader.pairingInfo(description)
        // When the pairing info has no device, the name becomes an empty string and the progress
        // becomes -1f.
        return PairingState.Scanning(
            getString(R.string.mpos_fcu_pairing_ftu_title),
            description,
            pairingInfo.device()?.name() ?: "",
            pairingInfo.device()?.progress() ?: -1f
        )
    }

    private fun shouldShowTimeoutError(): Boolean {
        // Trace: the count starts at 0 and retryTimeoutScan adds 1 each time. After two retries
        // the count is 2, so the next timeout opens the help screen, shows no error, and skips the
        // checks below.
        if (presenter.attempts == 2) {
            startActivity(Intent(this, HelpConnectActivity::class.java))
            return false
        }
        // The request to turn on Bluetooth does not stop the checks below; the timeout decision
        // still follows in the same call.
        if (!presenter.pairingModel.isBluetoothEnabled) {
            val enableBtIntent = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
            bluetoothEnableLauncher.launch(enableBtIntent)
        }
        // Only a TimeoutReader shows the timeout error; any other reader goes back to device
        // selection.
        if (presenter.reader is TimeoutReader) {
            return true
        }
        goToSelectDevice()
        return false
    }

    private fun retryTimeoutScan() {
        // The count rises before discovery restarts, so the attempt limit is reached on the second
        // retry.
        presenter.attempts++
        presenter.startDiscovery()
    }

    private fun handleBackPressed() {
        goToSelectDevice()
    }

    /**
     * Lazy so that the function references bind to this activity; the delegate is created the
     * first time mvpView or onBindToView reads it.
     */
    private val composeDelegate by lazy {
        IdealFtuPairingComposeDelegate(
            ::buildScanningState,
            ::shouldShowTimeoutError,
            ::retryTimeoutScan,
            ::goToSelectDevice
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
