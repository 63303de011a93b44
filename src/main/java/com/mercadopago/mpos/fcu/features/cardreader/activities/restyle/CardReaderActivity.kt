/*
 * Runs the card-reading screen. It builds the presenter from a resolved session repository,
 * renders a Compose root bound to the delegate's state flow, and returns the delegate as the MVP
 * view. Lifecycle callbacks branch on the presenter's concrete type. For the MLB presenter, a
 * lifecycle helper rechecks the reader connection between onStart and onStop, and reading restarts
 * on the first onResume after a stop. The MLA presenter is put into LoadingState and restarted on
 * every onResume. The delegate's isViewResumed, pendingErrorMessage and shouldRestartReading flags
 * are set and consumed by these callbacks; the remaining overrides open other screens, show
 * snackbars or do nothing.
 */
package com.mercadopago.mpos.fcu.features.cardreader.activities.restyle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.databinding.MposFcuComposeBaseBinding
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalDeviceRepository
import com.mercadopago.mpos.fcu.di.factories.IdealReadCardPresenterFactory
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealCardReadView
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardMLAPresenter
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardPresenter
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardPresenterMLB
import com.mercadopago.mpos.fcu.features.cardreader.ideal.restyling.IdealReadCardComposeDelegate
import com.mercadopago.mpos.fcu.features.cardreader.ideal.restyling.state.LoadingState
import com.mercadopago.mpos.fcu.features.cardreader.ideal.restyling.state.ReadingState
import com.mercadopago.mpos.fcu.features.deviceotaupdate.restyle.OTAUpdateBlockingShieldActivity
import com.mercadopago.mpos.fcu.features.help_connect.restyle.HelpConnectActivity
import com.mercadopago.mpos.fcu.utils.reader.PosReader
import com.mercadopago.mpos.fcu.utils.reader.ota.toBlockingShieldContent
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository2
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer2
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.utils.animation.AnimationSpec
import com.mercadopago.point.pos.BluetoothReader
import kotlinx.coroutines.flow.update
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

/**
 * Compose based card reading screen. The view callbacks that drive the UI are
 * handled by [IdealReadCardComposeDelegate].
 */
class CardReaderActivity :
    ActionAbstractActivity<IdealCardReadView, IdealReadCardPresenter>(), IdealCardReadView {

    /**
     * Assigned only in onBindToView; the snackbar methods and showConnectionError read its root,
     * so they must not run before the layout is bound.
     */
    private lateinit var bindingCompose: MposFcuComposeBaseBinding

    override val layoutResourceId: Int = R.layout.mpos_fcu_compose_base

    /**
     * Lazy because the delegate takes `presenter` when it is built. It must first be touched only
     * after the base class has created the presenter.
     */
    private val delegate: IdealReadCardComposeDelegate by lazy {
        IdealReadCardComposeDelegate(this, presenter)
    }

    override val mvpView: IdealCardReadView get() = delegate

    override val name: ActionId get() = Actions.ReadCard

    /**
     * The result callback is empty. Registering at field initialisation meets the platform rule
     * that launchers are registered before the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Enabled from construction, so once it is added in onCreate every back press goes to
     * delegate.handleBackPressed instead of the default finish.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            delegate.handleBackPressed()
        }
    }

    /**
     * Resolves SessionRepository2. If it is missing, the mpos module is registered, home
     * navigation is started and resolution is retried. The retry is not caught, so a second
     * failure escapes createPresenter. The presenter is initialized before it is returned.
     */
    override fun createPresenter(): IdealReadCardPresenter {
        val sessionRepository = (
            try {
                DependencyContainer2.resolve(SessionRepository2::class.java, null)
            } catch (e: DependencyNotFoundException) {
                com.quanerex.android.polycards.core.domain.models.a.B(e, FcuLogger, "DI", "tag", "DI")
                // Registration must happen before the second resolve, which otherwise fails the
                // same way.
                MposModuleRegistrar.init(this)
                HomeNavigator().navigateHome(this)
                DependencyContainer2.resolve(SessionRepository2::class.java, null)
            }
            ) as SessionRepository2
        val presenter = IdealReadCardPresenterFactory(sessionRepository).create(this)
        presenter.initialize()
        return presenter
    }

    override fun configureColorActionBar() {
        super.configureColorActionBar()
        // The action bar is hidden here and again in onBindToView and onResume, so it stays hidden
        // however the base class reshows it.
        supportActionBar?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
    }

    override fun onStart() {
        super.onStart()
        // Only the MLB presenter has a lifecycle helper; for other presenters onStart does nothing
        // extra.
        val mlb = delegate.presenter as? IdealReadCardPresenterMLB
        if (mlb != null) {
            val lifecycleHelper = mlb.lifecycleHelper
            // The callback is set before start() so that every helper trigger rechecks the
            // connection; one check also runs immediately.
            lifecycleHelper.callback = { mlb.checkReaderConnection() }
            mlb.checkReaderConnection()
            lifecycleHelper.start()
        }
    }

    override fun onRestart() {
        super.onRestart()
        val delegate = delegate
        val presenter = delegate.presenter
        // When the reader is not active, the screen is forced into reading. An existing
        // ReadingState is kept; anything else, e.g. LoadingState, becomes a new ReadingState().
        if (!presenter.readerStatus.isActive()) {
            delegate.stateFlow.update { state ->
                state.copy(screenState = state.screenState as? ReadingState ?: ReadingState())
            }
        }
        // For MLA, reading resumes here, and the onResume that follows also calls startReading.
        if (presenter is IdealReadCardMLAPresenter) {
            presenter.resumeReading()
        }
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.hide()
        val delegate = delegate
        // Stays true until onPause. An error message stored while the view was not resumed is
        // cleared and then shown once here.
        delegate.isViewResumed = true
        val pendingErrorMessage = delegate.pendingErrorMessage
        if (pendingErrorMessage != null) {
            delegate.pendingErrorMessage = null
            delegate.showErrorMessage(pendingErrorMessage)
        }
        val tracker = delegate.presenter.tracker
        // The view is tracked on every resume, not just the first.
        tracker.setPath("payment/point/card_reader")
        tracker.trackView()
        val presenter = delegate.presenter
        if (presenter is IdealReadCardPresenterMLB) {
            // onStop sets this flag for MLB, so reading restarts only after the activity was
            // stopped, not after a mere pause. The flag is cleared first so that it happens once.
            if (delegate.shouldRestartReading) {
                delegate.shouldRestartReading = false
                presenter.startReading()
            }
        } else if (presenter is IdealReadCardMLAPresenter) {
            // MLA shows LoadingState and starts reading on every resume, including the first.
            delegate.stateFlow.update { state -> state.copy(screenState = LoadingState) }
            delegate.presenter.startReading()
        }
    }

    override fun onPause() {
        super.onPause()
        delegate.isViewResumed = false
    }

    override fun onStop() {
        super.onStop()
        val delegate = delegate
        val mlb = delegate.presenter as? IdealReadCardPresenterMLB
        if (mlb != null) {
            // Stops connection rechecks while invisible and marks that the next onResume must
            // restart reading.
            mlb.lifecycleHelper.stop()
            delegate.shouldRestartReading = true
        }
    }

    override fun onBindToView(view: View) {
        // The Compose root collects delegate.stateFlow, and its back and error-dismiss actions
        // call the delegate directly.
        bindingCompose = MposFcuComposeBaseBinding.bind(view)
        supportActionBar?.hide()
        bindingCompose.composeView.setContent {
            CardReaderRoot(
                state = delegate.stateFlow,
                onBackClick = delegate::handleBackPressed,
                onDismissError = delegate::dismissError,
            )
        }
    }

    override fun showHelpConnect() {
        startActivity(Intent(this, HelpConnectActivity::class.java))
        // Marked on the presenter after the help screen is launched.
        presenter.isHelpConnectShown = true
    }

    override fun showBluetoothUnavailable() {
        // Starts from getIntent(18). When integrator payment data exists, it is replaced by
        // getIntentResetFlags(42) carrying that data plus rejection extras FAILED and NO_BT. If
        // that call returns null, the intent stays null.
        var intent: Intent? = presenter.getIntent(18)
        val integratorPaymentData = presenter.integratorPaymentData
        if (integratorPaymentData != null) {
            intent = presenter.getIntentResetFlags(42)
            if (intent != null) {
                intent.putExtras(integratorPaymentData.toBundle())
                intent.putExtra("payment_rejected_error", "FAILED")
                intent.putExtra("payment_rejected_error_reason", "NO_BT")
            } else {
                intent = null
            }
        }
        startActivity(intent)
    }

    override fun showErrorMessage(param: String?) {
    }

    override fun hideAmount() { }

    /**
     * The update snackbar is shown only when a reader is connected. Its action opens the OTA
     * shield for that reader; with no reader nothing appears.
     */
    override fun showPaymentApproved() {
        val snackbar = AndesSnackbar(
            this,
            bindingCompose.root,
            AndesSnackbarType.NEUTRAL,
            getString(com.mercadopago.payment.flow.fcu.R.string.point_view_bbpos_update_title),
            AndesSnackbarDuration.LONG
        )
        val reader = presenter.cardReaderManager.getConnectedReader()
        if (reader != null) {
            val action = AndesSnackbarAction(getString(com.mercadopago.payment.flow.fcu.R.string.point_update_device_short)) {
                launchOtaFromSnackBar(reader)
            }
            snackbar.action = action
            snackbar.show()
        }
    }

    override fun showPaymentDeclined() { }

    override fun showPinRequest() { }

    override fun showBluetoothReconnect() {
    }

    override fun hideBluetoothReconnect() {
    }

    override fun playAnimation(animationResource: AnimationSpec) { }

    override fun showSuccessAnimation() {
        // Routes through the dispatcher, so the enabled callback sends it to
        // delegate.handleBackPressed rather than finishing directly.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun showRetryButton() { }

    override fun hideRetryButton() { }

    override fun showCancelDialog() { }

    override fun dismissDialog() { }

    override fun showCardReaderTimeout() { }

    override fun showRetryCount(integer: Int?) {
        // A null count shows nothing. Otherwise the value and a percent sign go into the battery
        // string, e.g. 30 with "%".
        if (integer != null) {
            val intValue = integer
            val snackBarMessage = getString(
                R.string.mpos_fcu_pairing_ideal_snackbar_battery,
                androidx.compose.material.icons.filled.b.w(intValue, "%"),
            )
            AndesSnackbar(
                this,
                bindingCompose.root,
                AndesSnackbarType.NEUTRAL,
                snackBarMessage,
                AndesSnackbarDuration.SHORT
            ).show()
        }
    }

    /**
     * Stops the service when one exists, clears isReading and releases the presenter before the
     * activity finishes.
     */
    override fun showReadingCard() {
        val presenter = presenter
        presenter.cardReaderManager.mposService?.stop()
        presenter.isReading = false
        presenter.release()
        finish()
    }

    override fun showStatusMessage(status: String?, isWarning: Boolean) {
    }

    override fun showContactlessPrompt() {
    }

    override fun showChipPrompt() {
    }

    override fun showSwipePrompt() {
    }

    override fun showCardDetected() {
        // Non-null only if an OTA update exists and every conversion step yields a value. Title
        // and description are replaced with the blocking-shield strings.
        val overrideGenericContent = presenter
            .getOtaFirmwareUpdate()
            ?.getUpdateOtaToConnectedBbposResources()
            ?.toBlockingShieldContent()
            ?.copy(
                titleResource = R.string.mpos_fcu_ota_blocking_shield_title,
                descriptionResource = R.string.mpos_fcu_ota_blocking_shield_message,
            )

        val reader = presenter.cardReaderManager.getConnectedReader()

        // Both content and a connected reader are required. The shield then opens with both as
        // extras and this screen finishes; otherwise nothing happens.
        if (overrideGenericContent != null && reader != null) {
            val shieldIntent = Intent(this, OTAUpdateBlockingShieldActivity::class.java)
            shieldIntent.putExtra("CONTENT_EXTRA", overrideGenericContent)
            shieldIntent.putExtra("READER_EXTRA", reader)
            startActivity(shieldIntent)
            finish()
        }
    }

    override fun showWarning() {
    }

    override fun showCardRemoved() {
    }

    override fun showConnecting() {
    }

    override fun showTimeout() { }

    override fun showConnectionError() {
        // Posted to the view's queue, so finish runs after the current callback returns rather
        // than inside it.
        bindingCompose.composeView.post { finish() }
    }

    override fun showAmount(formattedAmount: String?) {
    }

    override fun showInstallments() {
    }

    override fun hideProgress() {
    }

    override fun showProgress() {
    }

    override fun hideCardPrompt() {
    }

    override fun closeScreen() { }

    override fun showCardReaderDisconnected() {
    }

    override fun showBackButton(show: Boolean) {
    }

    override fun setCancelEnabled(enabled: Boolean) {
    }

    override fun showErrorWithAction(
        integer: String,
        isLongPressAction: Boolean,
        posReader: PosReader?,
    ) {
        val ideal = presenter
        // Requires the repository to be a LocalDeviceRepository; any other implementation throws
        // ClassCastException here.
        val preferences: PreferencesDataSourceImpl = (ideal.deviceRepository as LocalDeviceRepository).dataSource
        // The new-connection flag defaults to false and is cleared before the snackbar is shown,
        // so the ready message appears at most once per new connection.
        if (ideal.shouldShowPointReady() && preferences.getBoolean("is_device_new_connection", false)) {
            // Falls back to an empty name when no reader is passed.
            val connectedPointName = posReader?.let { reader -> O4.g(reader, this) } ?: ""
            // The last four characters, e.g. "ABC123456" gives "3456"; a shorter string is kept
            // whole.
            val pointName = integer.takeLast(4)
            (presenter.deviceRepository as LocalDeviceRepository).dataSource
                .putBoolean("is_device_new_connection", false)
            AndesSnackbar(
                this,
                bindingCompose.root,
                AndesSnackbarType.SUCCESS,
                getString(
                    R.string.mpos_fcu_pairing_ideal_point_ready,
                    connectedPointName,
                    pointName,
                ),
                AndesSnackbarDuration.SHORT
            ).show()
        }
        // The battery check runs whether or not the ready snackbar was shown.
        presenter.checkBatteryAlert()
    }

    /**
     * Same content building as showCardDetected, but the reader comes from the snackbar, so only
     * the content is checked before opening the shield and finishing.
     */
    private fun launchOtaFromSnackBar(reader: BluetoothReader) {
        val overrideContent = presenter
            .getOtaFirmwareUpdate()
            ?.getUpdateOtaToConnectedBbposResources()
            ?.toBlockingShieldContent()
            ?.copy(
                titleResource = R.string.mpos_fcu_ota_blocking_shield_title,
                descriptionResource = R.string.mpos_fcu_ota_blocking_shield_message
            )

        if (overrideContent != null) {
            val shieldIntent = Intent(this, OTAUpdateBlockingShieldActivity::class.java)
            shieldIntent.putExtra("CONTENT_EXTRA", overrideContent)
            shieldIntent.putExtra("READER_EXTRA", reader)
            startActivity(shieldIntent)
            finish()
        }
    }
}
